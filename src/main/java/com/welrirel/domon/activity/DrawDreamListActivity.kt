/*
 * Shows the current robot's dreams as a paged list, loading 40 per page through the view model and
 * adding more as the user scrolls. Requests go out from getDrawDreamList, and results come back
 * through the view model's LiveData into handleDataState. That method merges each page into
 * originalList, advances pageNum and sets the trailing load state. The trailing adapter's load and
 * retry callbacks reuse pageNum, so pageNum must always name the next page to fetch. When the
 * screen resumes after entries were placed in AppConstants.deleteDreamEntityList, onResume removes
 * the matching items from the merged list and shows it again.
 */
package com.welrirel.domon.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.welrirel.domon.R
import com.welrirel.domon.adapter.CustomTrailingLoadStateAdapter
import com.welrirel.domon.adapter.DrawDreamWelrirelAdapter
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityDrawDreamWelrirelBinding
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.dream.BasicRobotDreamRequestVO
import com.welrirel.domon.model.request.dream.BasicRobotDreamRequestVOFrom
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVO
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVOData
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.SpreadFunUtil.isShow
import com.welrirel.domon.utils.TimeUtils
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.DrawDreamViewModel
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState

class DrawDreamListActivity : BaseActivity<ActivityDrawDreamWelrirelBinding, DrawDreamViewModel>() {
    private var adapterHelper: QuickAdapterHelper? = null
    private var drawDreamWelrirelAdapter: DrawDreamWelrirelAdapter? = null
    /**
     * Next page to request. It is set to 2 after a first-page response and incremented after each
     * later page.
     */
    private var pageNum = 1
    private var list: ArrayList<BasicRobotDreamResponseVOData>? = null
    /**
     * Holds every loaded page in load order. It is handed to the delete screen and turned into
     * display rows by TimeUtils.convertToWelrirelResponse.
     */
    private var originalList: ArrayList<BasicRobotDreamResponseVOData> = arrayListOf()
    /**
     * Shows the loading dialog, which handleDataState dismisses on success or error. The default
     * page 1 restarts the list, and the request is limited to the current robot and a single dream
     * state value.
     */
    private fun getDrawDreamList(page: Int = 1) {
        loading?.show()
        val vo = BasicRobotDreamRequestVO()
        vo.pageNum = page
        vo.pageSize = 40
        val from = BasicRobotDreamRequestVOFrom()
        from.robotCode = SpManager.getCurrentRobot().robotCode
        from.dreamStateList = listOf(3)
        vo.form = from
        viewModel.getDrawDreamList(vo)
    }

    private fun getWelrirelDrawDreamList() {
        val vo = BasicRobotDreamRequestVO()
        vo.pageNum = 1
        vo.pageSize = 10000

        val from = BasicRobotDreamRequestVOFrom()
        from.robotCode = SpManager.getCurrentRobot().robotCode
        vo.form = from
        viewModel.getWelrirelDrawDreamList(vo)
    }

    private fun initData() {
        // The observer is registered before the first request so that the first result reaches
        // handleDataState.
        viewModel.data.observe(this) { handleDataState(it) }
        getDrawDreamList()
    }

    fun handleDataState(model: LiveDataStateModel<*>) {
        when (model) {
            LiveDataStateModel.Loading -> {
                println("ShowLoading")
            }

            is LiveDataStateModel.Error -> {
                println("ShowError " + model)
                loading?.dismiss()
                // Setting the trailing state to Error lets the footer offer a retry. onFailRetry
                // then asks for the same pageNum, because pageNum was not advanced.
                adapterHelper?.trailingLoadState = LoadState.Error(model.exception)
                ToastHelper.showShort(getString(R.string.please_try_again))
            }

            is LiveDataStateModel.Success -> {
                loading?.dismiss()
                val result =
                    (model.data as HttpResp<BasicRobotDreamResponseVO>?)?.data
                println("Success: " + model.data + "  ")
                // A null result or an empty list shows the empty view in place of the list.
                if (result != null && result.list != null && result.list!!.size > 0) {
                    isShow(true, binding.tvManage)
                    val temp = result.list
                    val tempList: ArrayList<String> = arrayListOf()
                    temp?.forEach {
                        tempList.add(it.dreamCode)
                    }
                    // Only this page's dream codes are sent to dreamBatchVisit. Earlier pages were
                    // sent when they arrived.
                    viewModel.dreamBatchVisit(tempList)

                    // list holds a copy of only the most recently received page, while
                    // originalList accumulates every page; onResume prunes originalList.
                    list = ArrayList(temp!!)
                    // A first-page response replaces the merged list, so starting again from page
                    // 1 does not repeat earlier items. The adapter is emptied here before the
                    // rebuilt rows are submitted below.
                    if (result.pageNum != null && result.pageNum == 1){
                        originalList = temp
                        drawDreamWelrirelAdapter?.submitList(emptyList())
                        pageNum = 2
                    }else{
                        originalList.addAll(temp)
                        pageNum++
                    }

                    // The rows are rebuilt from every loaded page, not only the new one.
                    val response = TimeUtils.convertToWelrirelResponse(originalList)
                    drawDreamWelrirelAdapter?.submitList(response)

                    // Example: with pages = 3, the responses for pages 1 and 2 leave more to load.
                    // The response for page 3 gives 3 <= 3, which marks the end so the footer
                    // stops asking for more.
                    if (result.pages!! <= result.pageNum!!) {
                        adapterHelper?.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        adapterHelper?.trailingLoadState = LoadState.NotLoading(false)
                    }

                    isShow(true, binding.recyclerView, binding.tvManage)
                    isShow(false, binding.llEmpty)
                } else {
                    isShow(true, binding.llEmpty)
                    isShow(false, binding.recyclerView, binding.tvManage)
                }
            }
        }
    }

    /**
     * Sets the header texts from the robot stored in SpManager. The adapter chain is built only
     * once, guarded by the null check.
     */
    private fun initView() {
        binding.tvDrawCardNumber.text = String.format(
            getString(R.string.dream_details_content1),
            SpManager.getCurrentRobot().dreamTotalCount.toString()
        )
        binding.titleBar.showCenterTitle(
            SpManager.getCurrentRobot().nickname + "拍的",
            Color.parseColor("#222222")
        )

        if (drawDreamWelrirelAdapter == null) {
            drawDreamWelrirelAdapter = DrawDreamWelrirelAdapter()
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            // Footer adapter. isAllowLoading always returns true, so loading more is governed only
            // by the trailing state that handleDataState sets.
            val adapter = object : CustomTrailingLoadStateAdapter(this) {}
            adapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    getDrawDreamList(page = pageNum)
                }

                override fun isAllowLoading(): Boolean = true
                override fun onFailRetry() {
                    getDrawDreamList(page = pageNum)
                }
            })
            // Joins the list adapter and the footer, and the RecyclerView is given the combined
            // adapter.
            adapterHelper = QuickAdapterHelper.Builder(drawDreamWelrirelAdapter!!).setTrailingLoadStateAdapter(adapter).setConfig(ConcatAdapter.Config.DEFAULT).build()
            binding.recyclerView.adapter = adapterHelper?.adapter
        }
    }

    private fun openDeleteScreen(view: View?) {
        val intent = Intent(this, DrawDreamDeleteActivity::class.java)
        // Passes the whole merged list, not only the last page.
        intent.putParcelableArrayListExtra("list", originalList)
        startActivity(intent)
    }


    private fun closeScreen(view: View?) {
        finish()
    }

    private fun setListener() {
        binding.tvManage.setOnClickListener { openDeleteScreen(it) }
        binding.ivBack.setOnClickListener { closeScreen(it) }

        // Clicking the title bar closes the screen, the same as the back button.
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()

    }

    /**
     * onResume also runs on first display, but the pruning branch acts only when the shared
     * deletion list is non-empty.
     */
    override fun onResume() {
        super.onResume()
        if (AppConstants.deleteDreamEntityList != null && AppConstants.deleteDreamEntityList?.size!! > 0) {
            list = originalList // prune every loaded page, not only the last one
            if (list != null && list!!.size > 0) {
                // Collects the index of each loaded item whose dreamCode matches a deleted entry.
                // Example: loaded codes [A, B, C, D] with deleted [B, D] give indices [1, 3],
                // which are removed as 3 and then 1, leaving [A, C].
                val arrayList: ArrayList<Int> = arrayListOf()
                AppConstants.deleteDreamEntityList?.let {
                    it.forEach { d ->
                        list?.forEachIndexed { index, u ->
                            if (u.dreamCode == d.dreamCode) {
                                arrayList.add(index)
                            }
                        }
                    }
                }
                // Remove from the highest index down so the remaining indices stay valid
                arrayList.sortedDescending().forEach {
                    // Skips any index that is already past the end of the shrinking list.
                    if (it < list!!.size){
                        list?.removeAt(it)
                    }
                }
                if (list != null) {
                    // list already points at originalList, so later pages and the delete screen
                    // see the pruned list.
                    originalList = list!!
                    val response = TimeUtils.convertToWelrirelResponse(list!!)
                    drawDreamWelrirelAdapter?.submitList(response)
                    // After pruning, an empty result switches to the empty view and hides the
                    // manage button.
                    if (response.size > 0) {
                        isShow(true, binding.recyclerView, binding.tvManage)
                    } else {
                        isShow(true, binding.llEmpty)
                        isShow(false, binding.recyclerView, binding.tvManage)
                    }
                } else {
                    isShow(true, binding.llEmpty)
                    isShow(false, binding.recyclerView, binding.tvManage)
                }
            }
        }

    }
}
