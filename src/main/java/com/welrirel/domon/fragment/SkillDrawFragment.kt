/*
 * Lists the current robot's resources of resType 2 in a three-row grid that scrolls sideways, and
 * reacts to taps on locked items. initData registers the observer and then calls postResList. The
 * response reaches handleModelState, which reveals the list and replaces its items. Tapping a
 * locked item shows a reused dialog whose confirm button sets result code 100 on the hosting
 * activity and finishes it; tapping an unlocked item does nothing.
 */
package com.welrirel.domon.fragment

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.welrirel.domon.R
import com.welrirel.domon.adapter.SkillGrowthAdapter
import com.welrirel.domon.component.BaseFragment
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.FragmentSkillDrawBinding
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.res.BasicResRequestVO
import com.welrirel.domon.model.response.res.BasicResResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.view.dialog.MYDialog
import com.welrirel.domon.viewmodel.SkillDrawViewModel

class SkillDrawFragment : BaseFragment<FragmentSkillDrawBinding, SkillDrawViewModel>() {
    private val skillGrowthAdapter = SkillGrowthAdapter()


    /**
     * Reads the robot code from SpManager at call time, so the request uses whichever robot is
     * current when initData runs.
     */
    private fun postResList() {
        val vo = BasicResRequestVO()
        vo.robotCode = SpManager.getCurrentRobot().robotCode
        vo.resType = 2
        viewModel?.postThemeResList(vo)
    }

    override fun setListener() {
    }

    override fun initData() {
        viewModel?.let {
            it.data?.observe(this) { model -> handleModelState(model, binding, skillGrowthAdapter) }
        }
        // Sent once per initData, after the observer is in place; this screen has no paging or
        // retry.
        postResList()
    }

    override fun initView() {
        binding?.recyclerView?.layoutManager =
            GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
        binding?.recyclerView?.adapter = skillGrowthAdapter
        // Takes the tapped item from the adapter's current list; only locked items react.
        skillGrowthAdapter.setOnItemClickListener { adapter, view, pos ->
            val item: BasicResResponseVO = adapter.items[pos]
            if (!item.isUnlocked) {
                // The dialog is built on the first locked tap and reused after that, so its text
                // and confirm action are fixed when it is created.
                if (myDialog == null) {
                    myDialog = MYDialog(requireContext()).apply {
                        setContentText(getString(R.string.this_gesture_ability_needs_to_be_obtained_through_a_lottery_and_after_obtaining_it_you_can_see_it_in_welrirel))
                        setConformListener { v: View? ->
                            activity?.setResult(100, Intent())
                            activity?.finish()
                        }
                    }
                }
                myDialog?.show()
            }
        }
    }

    private var myDialog: MYDialog? = null

    companion object {
        /**
         * Static helper that takes the binding and adapter explicitly. Loading and Error only log,
         * so a failed request leaves the list as it was.
         */
        private fun handleModelState(it: LiveDataStateModel<*>, binding: FragmentSkillDrawBinding?, skillGrowthAdapter: SkillGrowthAdapter) {
            when (it) {
                LiveDataStateModel.Loading -> println("ShowLoading")
                is LiveDataStateModel.Error -> println("ShowError ${it.exception}")
                is LiveDataStateModel.Success -> {
                    // Unchecked cast of the payload to a list of BasicResResponseVO; a null
                    // payload is ignored.
                    val data = (it.data as HttpResp<*>?)?.data as List<BasicResResponseVO>?
                    if (data != null) {
                        // The recycler view is shown on the first successful response. Later
                        // responses find it already visible and only replace the items through
                        // submitList.
                        if (!(binding?.recyclerView?.isVisible == true)) {
                            binding?.recyclerView?.isVisible = true
                        }
                        skillGrowthAdapter.submitList(data)
                    }
                }
            }
        }
    }
}
