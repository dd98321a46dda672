/*
 * A test screen. onCreate observes two LiveData streams on TestViewModel, data and patternSuccess,
 * and passes each state to a companion handler that prints loading, error or success. The test
 * button calls getUserDetail with an empty map. Two private helpers set up image picking with the
 * PictureSelector library. One uses a PictureSelectionModel with a Glide image engine. The other
 * registers a SelectorConfig and adds a PictureSelectorSystemFragment over the content view. The
 * result callbacks in both helpers are empty.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityTestBinding
import com.welrirel.domon.model.response.user.BasicUserResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.GlideEngine
import com.welrirel.domon.viewmodel.TestViewModel
import com.luck.picture.lib.PictureSelectorSystemFragment
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DoubleUtils
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

class TestActivity : BaseActivity<ActivityTestBinding, TestViewModel>() {

    private fun initView() {

    }

    companion object {
    /**
     * Loading and Error only print. On Success the data is cast unchecked to HttpResp<BasicUserResponseVO?>:
     * null data gives null info, and a non-HttpResp value throws ClassCastException.
     */
    @JvmStatic
    fun handleDataState(state: LiveDataStateModel<*>) {
        when (state) {
            LiveDataStateModel.Loading -> {
                println("ShowLoading")
            }
            is LiveDataStateModel.Error -> {
                println("ShowError $state")
            }
            is LiveDataStateModel.Success -> {
                var info : BasicUserResponseVO? = null
                val resp = state.data as HttpResp<BasicUserResponseVO?>?
                resp?.let {
                    info = it.data
                }
                println("Success: $state  ")
            }
        }
    }

    /**
     * Follows the same flow as handleDataState, but casts Success data to HttpResp<Boolean?>.
     * Because of type erasure, only the HttpResp type itself is checked: null data gives null
     * info, and any non-HttpResp value throws ClassCastException.
     */
    @JvmStatic
    fun handlePatternState(state: LiveDataStateModel<*>) {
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
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both observers are bound to this activity's lifecycle, so they receive updates only
        // while it is started and are removed when it is destroyed.
        viewModel.data.observe(this, object : Observer<LiveDataStateModel<*>> {
            override fun onChanged(state: LiveDataStateModel<*>) {
                handleDataState(state)
            }
        })

        viewModel.patternSuccess.observe(this, object : Observer<LiveDataStateModel<*>> {
            override fun onChanged(state: LiveDataStateModel<*>) {
                handlePatternState(state)
            }
        })

        binding.btnTest.setOnClickListener { onTestButtonClick(it) }
    }

    fun onTestButtonClick(view: View) {
        // Sends an empty HashMap as the request parameters.
        viewModel.getUserDetail(HashMap())
    }

    private fun startPicSelect() {
        // Restricts the picker to images. The Glide-backed engine set next is the one the picker
        // uses to load images.
        val selectModel = PictureSelectionModel(PictureSelector.create(this), SelectMimeType.ofImage())
        val imageEngine = GlideEngine.createGlideEngine()
        selectModel.setImageEngine(imageEngine)
        // Launches the picker. Both callbacks are empty, so picking an image and cancelling have
        // the same effect.
        selectModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
            }

            override fun onResult(result: ArrayList<LocalMedia>) {
            }
        })
    }

    private fun startSysPicSelect() {
        // If the activity has been collected, get() below returns null and the method throws a
        // NullPointerException.
        val activitySoftReference = SoftReference(
            this
        )

        val mPictureSelectionConfig = SelectorConfig()
        // The config is queued before its fields are set. The later assignments change this same
        // object.
        SelectorProviders.getInstance().addSelectorConfigQueue(mPictureSelectionConfig)

        mPictureSelectionConfig.chooseMode = SelectMimeType.TYPE_IMAGE

        mPictureSelectionConfig.isPreviewFullScreenMode = false
        mPictureSelectionConfig.isPreviewZoomEffect = false

        val resultCallback = object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
            }

            override fun onResult(result: ArrayList<LocalMedia>) {
            }
        }
        // A fast repeated call shows nothing and attaches no callback.
        if (!DoubleUtils.isFastDoubleClick()) {
            val activity = activitySoftReference.get()
                ?: throw NullPointerException("Activity cannot be null")

            mPictureSelectionConfig.onResultCallListener = resultCallback
            mPictureSelectionConfig.isResultListenerBack = true

            // Anything other than a FragmentActivity leaves fragmentManager null and ends in the exception
            // below.
            val fragmentManager: FragmentManager?
            fragmentManager = if (activity is FragmentActivity) {
                activity.supportFragmentManager
            } else {
                null
            }
            if (fragmentManager == null) {
                throw NullPointerException("FragmentManager cannot be null")
            }
            // Remove a previously added picker fragment before adding a new one
            val previous = fragmentManager.findFragmentByTag("r")
            // findFragmentByTag returns Fragment?, so this check is really a null check for an
            // earlier picker under tag "r".
            if (previous is Fragment) {
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(previous)
                transaction.commitAllowingStateLoss()
            }
            // Adds the picker on top of android.R.id.content under tag "r" and puts it on the back
            // stack, so Back pops it. commitAllowingStateLoss lets the commit go through even
            // after state is saved, but the transaction can then be lost on restore.
            val fragment = PictureSelectorSystemFragment.newInstance()
            val transaction = fragmentManager.beginTransaction()
            transaction.add(android.R.id.content, fragment, "r")
            transaction.addToBackStack("r")
            transaction.commitAllowingStateLoss()
        }
    }
}
