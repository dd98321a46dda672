/*
 * Shows a paged grid of pool resources for pool code "P_default" and also holds a fixed rules text
 * with character ranges for its highlighted phrases. postProbabilityDisclosure sends requests to
 * the view model. Results come back through the observed LiveData into handleModelState, which
 * replaces or appends items and sets the footer's load state. The next page number lives in
 * pageNum and advances only on success, so the footer's load and retry callbacks resend whatever
 * page is next. onResume always restarts from page 1.
 */
package com.welrirel.domon.fragment

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.welrirel.domon.adapter.CustomTrailingLoadStateAdapter
import com.welrirel.domon.adapter.ProbabilityDisclosureAdapter
import com.welrirel.domon.component.BaseFragment
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.FragmentProbabilityDisclosureBinding
import com.welrirel.domon.model.common.PageRequest
import com.welrirel.domon.model.common.PageResponse
import com.welrirel.domon.model.request.res.BasicPoolResRequestVO
import com.welrirel.domon.model.response.res.BasicPoolResResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.DisplayUtil
import com.welrirel.domon.viewmodel.ProbabilityDisclosureViewModel
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

class ProbabilityDisclosureFragment :
    BaseFragment<FragmentProbabilityDisclosureBinding, ProbabilityDisclosureViewModel>() {
    private val probabilityDisclosureAdapter = ProbabilityDisclosureAdapter()
    private var adapterHelper: QuickAdapterHelper? = null
    var text =
        "At most 30 times, you must win 1 advanced reward.\nIf you win the advanced reward halfway through the 30 draws, the guaranteed number of times in that round will be recalculated.\nThe overall probability of winning advanced rewards in this lottery machine is 3%, and the overall probability of winning intermediate rewards is 15%."

    var spannableString = SpannableString(text)
    /**
     * Each entry is the index of the first occurrence of its phrase in text. All four phrases
     * occur, so no entry is -1; for example, "30 times" starts at 8, right after "At most ".
     */
    private var purpleTextStartIndices = intArrayOf(
        text.indexOf("30 times", ignoreCase = false),
        text.indexOf("win 1 advanced reward", ignoreCase = false),
        text.indexOf("3%", ignoreCase = false),
        text.indexOf("15%", ignoreCase = false)
    )
    /**
     * Exclusive end offsets, paired by position with purpleTextStartIndices: each is a start plus
     * its phrase length, e.g. 8 + 8 = 16 for "30 times". It must be declared after the starts
     * because property initializers run in order.
     */
    var purpleTextEndIndices = intArrayOf(
        purpleTextStartIndices[0] + "30 times".length,
        purpleTextStartIndices[1] + "win 1 advanced reward".length,
        purpleTextStartIndices[2] + "3%".length,
        purpleTextStartIndices[3] + "15%".length
    )
    /**
     * Page to request on the next footer load or retry. It is 1 until the first page arrives, then
     * one past the last page received.
     */
    private var pageNum = 1
    override fun setListener() {
    }

    /**
     * Converts 1500 dp to pixels for the current density, then assigns layoutParams back, because
     * changing the height field alone does not make the view lay itself out again.
     */
    private fun setFragmentHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = DisplayUtil.dp2px(context, 1500)
        view.layoutParams = layoutParams
    }

    override fun initData() {
        // Observing with the fragment as lifecycle owner delivers states only while it is started,
        // and the observer is removed when the fragment is destroyed.
        viewModel?.let {
            it.data?.observe(this) { model -> handleModelState(this, model) }
        }
    }

    override fun initView() {
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 3)
        // Puts the item adapter and a trailing load-state footer into one ConcatAdapter. The
        // footer calls onLoad when it asks for more items and onFailRetry after an Error state.
        // Both request the stored pageNum, which changes only on a successful response, so a retry
        // asks for the same page again.
        adapterHelper = QuickAdapterHelper.Builder(
            probabilityDisclosureAdapter).setTrailingLoadStateAdapter(
            object : CustomTrailingLoadStateAdapter(requireContext()) {}.setOnLoadMoreListener(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    postProbabilityDisclosure(pageNum)
                }

                override fun isAllowLoading(): Boolean {
                    return true
                }

                override fun onLoad() {
                    postProbabilityDisclosure(pageNum)
                }
            })).setConfig(
            ConcatAdapter.Config.DEFAULT,
        ).build()
        binding?.recyclerView?.adapter = adapterHelper?.adapter

    }

    override fun onResume() {
        super.onResume()
        // Every resume requests page 1. Its success replaces the list and resets pageNum to 2, so
        // coming back to the screen reloads from the start.
        postProbabilityDisclosure()
    }

    companion object {
        /**
         * Static, so it takes the fragment explicitly. Loading only logs, Error puts the footer
         * into its retry state, and Success with null data changes nothing.
         */
        private fun handleModelState(fragment: ProbabilityDisclosureFragment, it: LiveDataStateModel<*>) {
            when (it) {
                LiveDataStateModel.Loading -> println("ShowLoading")
                is LiveDataStateModel.Error -> {
                    println("ShowError ${it.exception}")
                    fragment.adapterHelper?.trailingLoadState = LoadState.Error(it.exception)
                }
                is LiveDataStateModel.Success -> {
                    // Unchecked casts: the payload is treated as an HttpResp wrapping a
                    // PageResponse of BasicPoolResResponseVO.
                    val data = (it.data as HttpResp<*>?)?.data as PageResponse<BasicPoolResResponseVO>?
                    if (data != null) {
                        // Page 1 replaces the list and sets the next page to 2. Any other page
                        // appends its items and advances by one, e.g. after page 2 arrives,
                        // pageNum goes from 2 to 3.
                        if (data.pageNum == 1) {
                            fragment.pageNum = 2
                            fragment.probabilityDisclosureAdapter.submitList(data.list)
                        } else {
                            fragment.pageNum++
                            fragment.probabilityDisclosureAdapter.addAll(data.list)
                        }
                        // NotLoading(true) marks the end, so the footer stops asking for more. For
                        // example, pages = 3 with pageNum = 3 ends loading, while pageNum = 2
                        // leaves it open.
                        if (data.pages <= data.pageNum) {
                            fragment.adapterHelper?.trailingLoadState = LoadState.NotLoading(true)
                        } else {
                            fragment.adapterHelper?.trailingLoadState = LoadState.NotLoading(false)
                        }
                    }

                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Builds a request for 12 items of pool code "P_default" on the given page (default 1) and
     * hands it to the view model. The result arrives through the LiveData observed in initData.
     */
    fun postProbabilityDisclosure(pageNum: Int = 1) {
        val request = PageRequest<BasicPoolResRequestVO>().apply {
            this.pageNum = pageNum
            pageSize = 12
            form = BasicPoolResRequestVO().apply {
                poolCode = "P_default"
            }
        }
        viewModel?.pageResList(request)
    }
}
