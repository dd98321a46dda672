/*
 * Shows the paged list of prizes for a fixed pool, scoped to the current robot. onResume requests
 * page 1, and a trailing load-more footer requests the following pages. Every response arrives
 * through the view model's data LiveData, which initData observes. The observer replaces or
 * appends list items, toggles the empty view and sets the footer's load state. pageNum carries the
 * next page number between a successful response and the next load-more call.
 */
package com.welrirel.domon.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.welrirel.domon.adapter.CustomTrailingLoadStateAdapter
import com.welrirel.domon.adapter.LotteryRulesAdapter
import com.welrirel.domon.component.BaseFragment
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.FragmentLotteryRulesBinding
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.common.PageRequest
import com.welrirel.domon.model.common.PageResponse
import com.welrirel.domon.model.request.res.BasicPoolPrizeRequestVO
import com.welrirel.domon.model.response.res.BasicPoolPrizeResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.DisplayUtil
import com.welrirel.domon.viewmodel.LotteryRulesViewModel

class LotteryRulesFragment : BaseFragment<FragmentLotteryRulesBinding, LotteryRulesViewModel>() {

    private var adapterHelper: QuickAdapterHelper? = null
    private val lotteryRulesAdapter = LotteryRulesAdapter()
    /**
     * Next page to request on load-more. It is set to 2 after a non-empty first page and
     * incremented after each later page, and it changes only on success.
     */
    private var pageNum = 1

    /**
     * Converts 800 dp to pixels through DisplayUtil and writes the result back as the view's
     * height. The view must already have layout params, or this throws.
     */
    private fun setFragmentHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = DisplayUtil.dp2px(context, 800)
        view.layoutParams = layoutParams
    }

    override fun initData() {
        // Every response from the view model passes through here, both the first page requested
        // from onResume and later pages from load-more.
        viewModel?.data?.observe(this) {
            when (it) {
                is LiveDataStateModel.Success<*> -> {
                    val httpResponse = it.data as HttpResp<*>?
                    val responseBody = httpResponse?.data as PageResponse<*>?
                    if (null != responseBody) {
                        // A first page replaces the whole list through submitList, so a reload on
                        // resume discards earlier pages instead of appending to them.
                        if (responseBody.pageNum == 1) {
                            if (responseBody.list.size == 0) {
                                binding?.recyclerView?.visibility = View.GONE
                                binding?.tvEmpty?.visibility = View.VISIBLE
                            } else {
                                binding?.recyclerView?.visibility = View.VISIBLE
                                binding?.tvEmpty?.visibility = View.GONE
                                pageNum = 2
                                lotteryRulesAdapter.submitList(responseBody.list as MutableList<BasicPoolPrizeResponseVO>?)
                            }
                        } else {
                            // Later pages are appended. For example, after page 2 arrives pageNum
                            // becomes 3, which is the page the next onLoad requests.
                            pageNum++
                            lotteryRulesAdapter.addAll(responseBody.list as MutableList<BasicPoolPrizeResponseVO>)
                        }

                        // stop paging once the last page has been loaded
                        if (responseBody.pages > responseBody.pageNum) {
                            // With pages 3 and pageNum 2, NotLoading(false) keeps load-more
                            // active; once pageNum reaches 3, NotLoading(true) marks the end of
                            // the list.
                            adapterHelper?.trailingLoadState = LoadState.NotLoading(false)
                        } else {
                            adapterHelper?.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }
                }
                LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }
                is LiveDataStateModel.Error -> {
                    println("ShowError ${it.exception}")
                    // The Error state lets the trailing footer offer a retry. pageNum was not
                    // advanced, so onFailRetry requests the same page again.
                    adapterHelper?.trailingLoadState = LoadState.Error(it.exception)
                }
            }
        }
    }

    override fun initView() {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }

        // Wraps lotteryRulesAdapter and a trailing footer in a ConcatAdapter. The RecyclerView
        // must use adapterHelper.adapter, not the list adapter directly, for the footer to appear.
        adapterHelper = QuickAdapterHelper.Builder(
            lotteryRulesAdapter).setTrailingLoadStateAdapter(
            object : CustomTrailingLoadStateAdapter(requireContext()) {
            }.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Loading is never blocked here; whether more pages exist is decided only by the
                // NotLoading flag set in initData.
                override fun isAllowLoading() = true
                override fun onFailRetry() {
                    postLotteryRules(pageNum)
                }

                override fun onLoad() {
                    postLotteryRules(pageNum)
                }
            })).setConfig(ConcatAdapter.Config.DEFAULT
        ).build()

        binding?.recyclerView?.adapter = adapterHelper?.adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setListener() {
    }

    override fun onResume() {
        super.onResume()
        // Requests page 1 on every resume, which resets the list through the first-page branch in
        // initData.
        postLotteryRules()
    }

    /**
     * Builds a 20-item page request for the fixed pool code, using the current robot's robotCode.
     * Results come back through viewModel.data, not as a return value.
     */
    fun postLotteryRules(pageNum: Int = 1) {
        val pageRequest = PageRequest<BasicPoolPrizeRequestVO>()
        pageRequest.pageNum = pageNum
        val ordinaryPageRequest = 20
        pageRequest.pageSize = ordinaryPageRequest
        val basicPoolPrizeRequestVO = BasicPoolPrizeRequestVO()
        basicPoolPrizeRequestVO.poolCode = "P_default"
        basicPoolPrizeRequestVO.robotCode = SpManager.getCurrentRobot().robotCode
        pageRequest.form = basicPoolPrizeRequestVO

        viewModel?.poolPrizePageResList(pageRequest)
    }
}
