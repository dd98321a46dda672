package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import callback.ResultCallback
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityTestBinding
import com.welrirel.domon.model.request.UserInfo
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.GlideEngine
import com.welrirel.domon.viewmodel.TestViewModel
import compat.PlatformCheck
import media.MediaItem
import picker.MediaPicker
import picker.PickerConfig
import selection.SelectionModel
import ui.SystemPickerFragment
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

class TestActivity : BaseActivity<ActivityTestBinding, TestViewModel>() {

    private fun initView() {

    }

    /**
     * Loading and Error only print. On Success the data is cast unchecked to HttpResp<UserInfo?>:
     * null data gives null info, and a non-HttpResp value throws ClassCastException.
     */
    fun handleDataState(state: LiveDataStateModel) {
        when (state) {
            LiveDataStateModel.Loading -> {
                println("ShowLoading")
            }
            is LiveDataStateModel.Error -> {
                println("ShowError $state")
            }
            is LiveDataStateModel.Success -> {
                var info : UserInfo? = null
                val resp = state.data as HttpResp<UserInfo?>?
                resp?.let {
                    info = it.data
                }
                println("Success: $state  ")
            }
        }
    }

    /**
     * Same handling as handleDataState, but the payload is read as HttpResp<Boolean?>.
     */
    fun handlePatternState(state: LiveDataStateModel) {
        when (state) {
            LiveDataStateModel.Loading -> {
                println("ShowLoading")
            }
            is LiveDataStateModel.Error -> {
                println("ShowError $state")
            }
            is LiveDataStateModel.Success -> {
                var info : Boolean? = null
                val resp = state.data as HttpResp<Boolean?>?
                resp?.let {
                    info = it.data
                }
                println("Success: $state  ")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both observers are tied to this activity's lifecycle, so they get updates only while it
        // is started and are removed on destroy.
        viewModel.data.observe(this, object : Observer<LiveDataStateModel> {
            override fun onChanged(state: LiveDataStateModel) {
                handleDataState(state)
            }
        })

        viewModel.patternSuccess.observe(this, object : Observer<LiveDataStateModel> {
            override fun onChanged(state: LiveDataStateModel) {
                handlePatternState(state)
            }
        })

        binding.btnTest.setOnClickListener { onTestButtonClick(it) }
    }

    fun onTestButtonClick(view: View) {
        // Sends an empty map as the request parameters.
        viewModel.getUserDetail(HashMap())
    }

    private fun startPicSelect() {
        val selectModel = SelectionModel(MediaPicker(this))
        val imageEngine = GlideEngine.createGlideEngine()
        (selectModel.config as PickerConfig).imageEngine = imageEngine
        selectModel.start(object : ResultCallback {
            override fun onCancel() {
            }

            override fun onResult(result: ArrayList<MediaItem?>) {
            }
        })
    }

    private fun startSysPicSelect() {
        val activitySoftReference = SoftReference(
            this
        )
        val fga = SoftReference<FragmentManager?>(null)

        // The config is queued before its fields are set. The queue holds this same object, so the
        // later assignments are seen through it.
        val mPictureSelectionConfig = PickerConfig()
        (MediaPicker.getRegistry().configQueue as LinkedList<PickerConfig>).add(mPictureSelectionConfig)

        mPictureSelectionConfig.mode = 1

        mPictureSelectionConfig.inAppPreview = false
        mPictureSelectionConfig.inAppCamera = false

        val resultCallback = object : ResultCallback {
            override fun onCancel() {
            }

            override fun onResult(result: ArrayList<MediaItem?>) {
            }
        }
        // When isRestricted() is true, nothing is shown and no callback is attached.
        if (!PlatformCheck.isRestricted()) {
            val activity = activitySoftReference.get()
                ?: throw NullPointerException("Activity cannot be null")

            mPictureSelectionConfig.resultCallback = resultCallback
            mPictureSelectionConfig.systemPickerActive = true

            // Anything other than a FragmentActivity leaves fc null and ends in the exception
            // below.
            val fc: FragmentManager?
            fc = if (activity is FragmentActivity) {
                activity.supportFragmentManager
            } else {
                null
            }
            if (fc == null) {
                throw NullPointerException("FragmentManager cannot be null")
            }
            // Remove a previously added picker fragment before adding a new one
            val fga_r = fc.C("r")
            if (fga_r is Fragment) {
                val bs = androidx.fragment.app.a_2(fc)
                bs.h(fga_r)
                bs.f(true)
            }
            val fragment = SystemPickerFragment()
            val bs = androidx.fragment.app.a_2(fc)
            // Uses the same "r" tag as the lookup above, so change both together.
            bs.d(android.R.id.content, fragment, "r", 1)
            bs.c("r")
            bs.f(true)
        }
    }
}
