/*
 * Shows a full-screen, translucent dialog owned by DrawDreamActivity that states the current
 * robot's dreamTotalCount and the dreamCostPoint of the activity's dream, and offers the two
 * action views tvToDraw and llUseScore. The constructor builds the view and wires cancel, show()
 * fills the message at display time, and setOnListener routes both action views to one caller
 * listener.
 */
package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.welrirel.domon.R
import com.welrirel.domon.activity.DrawDreamActivity
import com.welrirel.domon.databinding.DialogDrawDreamPhotoPagerBinding
import com.welrirel.domon.manager.SpManager

/**
 * 圆梦弹框
 */
class DrawDreamPhotoPagerDialog(val activity: DrawDreamActivity) :
    Dialog(activity, R.style.TranslucentDialogTheme) {

    var binding = DialogDrawDreamPhotoPagerBinding.inflate(layoutInflater)

    init {
        // This binding's root becomes the content view, so every view touched in init and in the
        // later methods belongs to it.
        binding = DialogDrawDreamPhotoPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        window?.let {
            it.attributes = it.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
        val dream = activity.dream
        val dreamTotalCount = SpManager.getCurrentRobot().dreamTotalCount
        // Filled on every show(), so both values are read fresh each time; with a null dream the
        // second format argument becomes the text "null".
        binding.tvContent.text =
            context.getString(R.string.dream_details_pop_up_content)
                .format(dreamTotalCount.toString(), dream?.dreamCostPoint.toString())
    }

    private fun showNoCardUI() {
        binding.apply {
            // Disables tvToDraw and dims it to 40% opacity so it cannot be tapped.
            tvToDraw.isEnabled = false
            tvToDraw.alpha = 0.4f
        }
    }

    fun setOnListener(listener: View.OnClickListener) {
        binding.run {
            // Neither click dismisses the dialog, and both views pass themselves to one listener,
            // which must tell them apart by the view it receives.
            tvToDraw.setOnClickListener {
                listener.onClick(it)
            }
            llUseScore.setOnClickListener {
                listener.onClick(it)
            }
        }
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun dismissOnClick(dialog: DrawDreamPhotoPagerDialog, v: View) = dialog.dismiss()

        @JvmStatic fun invokeClickListener(listener: View.OnClickListener, v: View) = listener.onClick(v)

        @JvmStatic fun invokeClickListenerAlt(listener: View.OnClickListener, v: View) = listener.onClick(v)
    }
}
