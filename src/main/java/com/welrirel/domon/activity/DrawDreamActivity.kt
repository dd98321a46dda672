/*
 * Shows the current robot's dream drawings as a paged grid of three-item rows, with up to three
 * newest pictures in a header strip, an on/off switch for the dream feature and a scroll-to-top
 * button. Requests go through DrawDreamViewModel. The LiveData observers registered in initData
 * send each result to one of the on…Changed handlers, which update the views and the adapter.
 * pageNum, originalList and basicRobotModifyRequestVO are shared between the request methods and
 * those handlers. onCreate must run initView before setListener, because setListener wires the
 * dialog and the adapter that initView creates.
 */
package com.welrirel.domon.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welrirel.domon.R
import com.welrirel.domon.adapter.CustomTrailingLoadStateAdapter
import com.welrirel.domon.adapter.DrawDreamAdapter
import com.bumptech.glide.load.model.GlideUrl
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityDrawDreamBinding
import com.welrirel.domon.helper.AsyncTaskHttp
import com.welrirel.domon.helper.CollectionHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.ApiManager
import com.welrirel.domon.manager.EventBusManager
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.dream.BasicRobotDreamRequestVO
import com.welrirel.domon.model.request.dream.BasicRobotDreamRequestVOFrom
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.response.config.ConfigResponseVO
import com.welrirel.domon.model.response.config.DreamConfigResponseVO
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVOData
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO
import com.welrirel.domon.utils.DisplayUtil
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.UserSpManager
import com.welrirel.domon.view.dialog.MYDialog
import com.welrirel.domon.viewmodel.DrawDreamViewModel

import retrofit2.Call

class DrawDreamActivity : BaseActivity<ActivityDrawDreamBinding,DrawDreamViewModel>() {


    /**
     * Wraps drawDreamAdapter with a trailing load-more footer. It is built once in initView, and
     * onDrawDreamDataChanged sets its trailingLoadState after every non-empty page.
     */
    private var adapterHelper: QuickAdapterHelper? = null
    private var drawDreamAdapter: DrawDreamAdapter? = null
    private var myDialog: MYDialog? = null
    /**
     * Read from the cached robot when the activity is constructed, and afterwards replaced only by
     * RobotPointEvent in onMessageEvent.
     */
    var totalPrizePoint: String? = SpManager.getCurrentRobot()?.totalPrizePoint
    /**
     * The next page to request. It is reset to 1 on resume and refresh, set to 2 after page 1
     * succeeds, and incremented after each later page. Example: page 1 arrives, so it becomes 2.
     * Load-more then asks for page 2, and it becomes 3.
     */
    private var pageNum = 1
    /**
     * Set only by a config response with code "0" and a non-null dream. Errors leave the previous
     * value in place.
     */
    var dream: DreamConfigResponseVO? = null
    /**
     * The three header-strip slots, filled in order by setTopWelrirelPhoto and read by the tap
     * listeners. A slot keeps its old item when a later list is shorter.
     */
    private var basicRobotDreamResponseVO1: BasicRobotDreamResponseVOData? = null
    private var basicRobotDreamResponseVO2: BasicRobotDreamResponseVOData? = null
    private var basicRobotDreamResponseVO3: BasicRobotDreamResponseVOData? = null
    /**
     * Keeps the last modify request so that onModifyChanged can read the requested dream value
     * once the response arrives.
     */
    private var basicRobotModifyRequestVO = BasicRobotModifyRequestVO()
    /**
     * Measured in dp. setupScrollListener converts scrollY from px before comparing it with this
     * value.
     */
    private val scrollThreshold = 500
    /**
     * The flat list of items loaded so far, including the dreamType 3 item put at the start of
     * page 1. Page 1 replaces it and later pages append to it, so the adapter is always given the
     * whole list again.
     */
    private var originalList = ArrayList<BasicRobotDreamResponseVOData>()
    /**
     * Only the first onResume shows the loading dialog. Later resumes reload quietly.
     */
    private var firstEnter = true // 首次进入
    /**
     * The pageNum parameter shadows the field of the same name. The request asks for 40 items, and
     * the result comes back through viewModel.data to onDrawDreamDataChanged.
     */
    private fun getDrawDreamList(
        pageNum:Int = 1,
        loadDialog: Boolean = true
    ) {
        // 请求列表数据
        if (loadDialog) {
            loading?.show()
        }
        val basicRobotDreamRequestVO = BasicRobotDreamRequestVO()
        basicRobotDreamRequestVO.pageNum = pageNum
        basicRobotDreamRequestVO.pageSize = 40

        val basicRobotDreamRequestVOFrom = BasicRobotDreamRequestVOFrom()
        basicRobotDreamRequestVOFrom.robotCode = SpManager.getCurrentRobot().robotCode
        // Only dreamState values 2 and 3 are asked for here. The header-strip request in
        // getWelrirelDrawDreamList sets no state filter.
        basicRobotDreamRequestVOFrom.dreamStateList = listOf(2,3)
        basicRobotDreamRequestVO.form = basicRobotDreamRequestVOFrom
        viewModel.getDrawDreamList(basicRobotDreamRequestVO)
    }
    /**
     * Its result reaches onTopPhotoDataChanged through viewModel.welrirelDrawDreamList.
     */
    private fun getWelrirelDrawDreamList() {
        // 获取顶部图片
        val basicRobotDreamRequestVO = BasicRobotDreamRequestVO()
        basicRobotDreamRequestVO.pageNum = 1
        // One very large page is requested so that a single call returns the newest items.
        // setTopWelrirelPhoto uses at most the first three.
        basicRobotDreamRequestVO.pageSize = 10000

        val basicRobotDreamRequestVOFrom = BasicRobotDreamRequestVOFrom()
        basicRobotDreamRequestVOFrom.robotCode = SpManager.getCurrentRobot().robotCode
        basicRobotDreamRequestVO.form = basicRobotDreamRequestVOFrom
        viewModel.getWelrirelDrawDreamList(basicRobotDreamRequestVO)
    }
    /**
     * Shows the no-network bar when the cached robot reports not connected, and hides it
     * otherwise. Nothing changes when no robot is cached.
     */
    override fun onShowCurrentRobot() {
        super.onShowCurrentRobot()
        if (SpManager.getCurrentRobot() != null) {
            if (!SpManager.getCurrentRobot().connected) {
                SpreadFunUtil.isShow(true, binding.llNotNetwork)
            } else {
                SpreadFunUtil.isShow(false, binding.llNotNetwork);
            }
        }
    }
    private fun initData() {
        // The flag is cleared before the screen starts, so the play screen with the "video" extra
        // opens only on the first visit. The flag defaults to true.
        if (UserSpManager.getBoolean("study_draw_dream", true)) {
            UserSpManager.putBoolean("study_draw_dream", false)
            startActivity(
                Intent(this, DrawDreamPlayActivity::class.java).putExtra("video", true)
            )
        }

        // These observers are registered once from onCreate. Config is requested once per
        // creation, while both lists are requested again on every onResume.
        viewModel.data.observe(this) { onDrawDreamDataChanged(it) }
        viewModel.welrirelDrawDreamList.observe(this) { onTopPhotoDataChanged(it) }
        viewModel.config.observe(this) { onConfigChanged(it) }
        viewModel.modify.observe(this) { onModifyChanged(it) }
        viewModel.config()
    }

    /**
     * An error shows the no-network panel in place of the main content. A success with a null body
     * only dismisses the loading dialog and stops the refresh spinner.
     */
    fun onDrawDreamDataChanged(value: LiveDataStateModel<HttpResp<BasicRobotDreamResponseVO>>) {
            when (value) {
                is LiveDataStateModel.Error -> {
                    loading?.dismiss()
                    binding.swipeRefreshLayout.isRefreshing = false
                    SpreadFunUtil.isShow(true,binding.includeNoNetwork.flBg)
                    SpreadFunUtil.isShow(false,binding.flMain)
                    println("ShowError $value")
                    ToastHelper.showShort(getString(R.string.please_try_again))
                }
                is LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }
                is LiveDataStateModel.Success -> {
                    SpreadFunUtil.isShow(true,binding.flMain)
                    SpreadFunUtil.isShow(false,binding.includeNoNetwork.flBg)
                    loading?.dismiss()
                    binding.swipeRefreshLayout.isRefreshing = false
                    val response = value.data
                    val basicRobotDreamResponseVO = response?.data
                    println("Success: $value  ")
                    if (basicRobotDreamResponseVO != null) {
                        if (basicRobotDreamResponseVO.list != null && basicRobotDreamResponseVO.list!!.isNotEmpty()) {
                            var newList = basicRobotDreamResponseVO.list!!


                            // Page 1 gets an extra item with dreamType 3 at index 0, so the first
                            // row holds it plus two real items. Example: 40 items become 41, which
                            // chunk into 13 full rows and a last row of 2.
                            if (basicRobotDreamResponseVO.pageNum != null && basicRobotDreamResponseVO.pageNum == 1) {
                                val dream = BasicRobotDreamResponseVOData()
                                dream.dreamType = 3
                                // 在开头添加元素 "dream"
                                newList.add(0,dream)
                            }


                            // Only the items of this response are numbered and checked, before
                            // merging. index therefore restarts at 1 on every page, and the
                            // new-label keys list only this page's unvisited items, keyed by
                            // robotCode and sourceDateTimestamp.
                            AppConstants.newDrawDreamList?.clear()
                            for ((index, basicRobotResponseVO) in newList.withIndex()) {
                                basicRobotResponseVO.index = index + 1
                                // 处理new标签
                                if (basicRobotResponseVO.isVisit != null && basicRobotResponseVO.isVisit == 2 &&
                                    basicRobotResponseVO.dreamState != null && basicRobotResponseVO.dreamState == 3) {
                                    AppConstants.newDrawDreamList?.add("dream_new_label" + basicRobotResponseVO.robotCode + basicRobotResponseVO.sourceDateTimestamp)
                                }
                            }
                            // On page 1 the response list object itself becomes originalList, so
                            // later pages append to it. On other pages newList is pointed at the
                            // merged list before it is chunked.
                            if (basicRobotDreamResponseVO.pageNum != null && basicRobotDreamResponseVO.pageNum == 1) {
                                originalList = newList
                            } else {
                                originalList.addAll(newList)
                                newList = originalList
                            }

                            // 使用 Kotlin 的 chunked 方法将列表分割成每行三个元素的子列表
                            val chunkedLists = newList.chunked(3)

                            // Each chunk is copied into an ArrayList, which is the row type the
                            // adapter is given.
                            val list = chunkedLists.map { ArrayList(it) }
                            // For page 1 the adapter is first given an empty list, which clears
                            // the old rows before the new ones are submitted.
                            if (basicRobotDreamResponseVO.pageNum == null || basicRobotDreamResponseVO.pageNum != 1) {
                                pageNum++
                            } else {
                                drawDreamAdapter?.submitList(emptyList())
                                pageNum = 2
                            }
                            drawDreamAdapter?.submitList(list)

                            // When pages ≤ pageNum, NotLoading(true) marks the end so the footer
                            // stops asking for more. Example: pages = 3 and pageNum = 3 marks the
                            // end, while pageNum = 2 keeps loading enabled.
                            if (basicRobotDreamResponseVO.pages <= basicRobotDreamResponseVO.pageNum) {
                                adapterHelper?.trailingLoadState = LoadState.NotLoading(true)
                            } else {
                                adapterHelper?.trailingLoadState = LoadState.NotLoading(false)
                            }
                            SpreadFunUtil.isShow(true, binding.flTitleBar, binding.flMain, binding.recyclerView, binding.flUserTop, binding.llBottomSeeAll)
                            SpreadFunUtil.isShow(false, binding.llEmpty)
                        } else {
                            // An empty or missing list shows only the dreamType 3 row and hides
                            // the bottom see-all link. originalList, pageNum and the trailing load
                            // state are left unchanged here.
                            var list = basicRobotDreamResponseVO.list ?: ArrayList<BasicRobotDreamResponseVOData>()
                            val dream = BasicRobotDreamResponseVOData()
                            dream.dreamType = 3
                            // 在开头添加元素 "dream"
                            list.add(0,dream)
                            val chunkedLists = list.chunked(3)

                            val targetList = chunkedLists.map { ArrayList(it) }
                            drawDreamAdapter?.submitList(targetList)
                            SpreadFunUtil.isShow(true, binding.flTitleBar, binding.flMain, binding.recyclerView, binding.flUserTop)
                            SpreadFunUtil.isShow(false, binding.llEmpty, binding.llBottomSeeAll)
                        }
                    }

                }
            }
        }
    /**
     * Errors are only logged. An empty list leaves the header pictures and their slots as they
     * were.
     */
    fun onTopPhotoDataChanged(value: LiveDataStateModel<HttpResp<BasicRobotDreamResponseVO>>) {
            when (value) {
                is LiveDataStateModel.Error -> {
                    println("ShowError $value")
                }
                is LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }
                is LiveDataStateModel.Success -> {
                    val response = value.data
                    val basicRobotDreamResponseVO = response?.data
                    println("Success: $value  ")
                    if (basicRobotDreamResponseVO != null) {
                        if (basicRobotDreamResponseVO.list != null && basicRobotDreamResponseVO.list!!.isNotEmpty()) {
                            setTopWelrirelPhoto(basicRobotDreamResponseVO.list!!)
                        }
                    }
                }
            }
        }
    /**
     * Only code "0" is accepted. Other codes leave dream unchanged without telling the user.
     */
    fun onConfigChanged(value: LiveDataStateModel<HttpResp<ConfigResponseVO>>) {
            when (value) {
                is LiveDataStateModel.Error -> {
                    println("ShowError $value")
                    ToastHelper.showShort(getString(R.string.poor_network_try_again))
                }
                is LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }
                is LiveDataStateModel.Success -> {
                    val response = value.data
                    println("Success: $value  ")
                    if (response != null) {
                        if (response.code == "0") {
                            if (response.data?.dream != null) {
                                dream = response.data?.dream
                            }
                        }
                    }

                }
            }
        }
    /**
     * The switch is updated only after the server accepts the change. "1" selects it, and the
     * cached robot's dream is set to the number parsed from the request ("1" or "2"). Failures
     * leave the switch unchanged.
     */
    fun onModifyChanged(value: LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>) {
            when (value) {
                is LiveDataStateModel.Error -> {
                    println("ShowError $value")
                }
                is LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }
                is LiveDataStateModel.Success -> {
                    println("Success: $value  ")
                    if (value.data != null) {
                        if (value.data!!.code == "0") {
                            binding.tvSwitch.isSelected = basicRobotModifyRequestVO.dream == "1"
                            SpManager.getCurrentRobot().dream = basicRobotModifyRequestVO.dream!!.toInt()
                        }
                    }
                }
            }
    }

    /**
     * initView must come before setListener. myDialog is created there, and setConformListener is
     * skipped silently when myDialog is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }

    /**
     * Every return to this screen reloads page 1, the header pictures and the robot counts.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        getDrawDreamList(pageNum,firstEnter)
        getWelrirelDrawDreamList()
        firstEnter = false
        refreshCardNumber()
    }
    /**
     * Substrings that updateTextViewsTextSizeRecursive enlarges when they appear in a TextView.
     */
    private val specialTexts = arrayOf("AI工具", "耶的手势", "24h", "抽象")

    private fun updateTextViewsTextSize() {
    }

    /**
     * Only the first occurrence of each special text gets a 20dp AbsoluteSizeSpan, since indexOf
     * finds the first match. The text is rebuilt from a plain string, so any spans it already had
     * are dropped.
     */
    private fun updateTextViewsTextSizeRecursive(view: TextView) {
        val originalText = view.text.toString()
        val spannableStringBuilder = SpannableStringBuilder(originalText)
        for (specialText in specialTexts) {
            val startIndex = originalText.indexOf(specialText)
            if (startIndex != -1) {
                spannableStringBuilder.setSpan(
                    AbsoluteSizeSpan(20, true),
                    startIndex,
                    startIndex + specialText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        view.text = spannableStringBuilder
    }

    private fun initView() {
        binding.tvWelrirelTakePhoto.text = SpManager.getCurrentRobot().nickname + "拍的"
        binding.tvSwitch.isSelected = SpManager.getCurrentRobot().dream != null && SpManager.getCurrentRobot().dream == 1
        updateTextViewsTextSize()
        // The adapter and its helper are built only once. The load-more callbacks read the field
        // pageNum at the moment they run.
        if (drawDreamAdapter == null) {
            drawDreamAdapter = DrawDreamAdapter(this)
            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val config = ConcatAdapter.Config.DEFAULT
            adapterHelper = QuickAdapterHelper.Builder(
                drawDreamAdapter!!).setTrailingLoadStateAdapter(
                object : CustomTrailingLoadStateAdapter(this) {}.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun isAllowLoading(): Boolean {
                        return true
                    }
                    // Retry and load-more both ask for the current pageNum with the default
                    // loading dialog. Loading is always allowed; the end of the list is marked
                    // through trailingLoadState instead.
                    override fun onFailRetry() {
                        getDrawDreamList(pageNum)
                    }
                    override fun onLoad() {
                        getDrawDreamList(pageNum)
                    }
                })).setConfig(
                config
            ).build()
            binding.recyclerView.adapter = adapterHelper?.adapter
        }
        // Created once, and its confirm action is wired in setListener.
        if (myDialog == null) {
            myDialog = MYDialog(this)
            myDialog!!.setTitleText(getString(R.string.dream_painting_turn_left))
            myDialog?.setContentText(String.format(getString(R.string.dream_painting_pop_up2), SpManager.getCurrentRobot().nickname))
        }
    }
    /**
     * "1" asks to turn the feature on and "2" asks to turn it off. A fresh request object replaces
     * the field, so onModifyChanged reads the latest one.
     */
    fun switchDrawDream(open: Boolean) {
        basicRobotModifyRequestVO = BasicRobotModifyRequestVO()
        basicRobotModifyRequestVO.robotCode = SpManager.getCurrentRobot().robotCode
        basicRobotModifyRequestVO.dream = if (open) "1" else "2"
        viewModel.modify(basicRobotModifyRequestVO)
    }
    /**
     * Fetches the user's robots in the background. When the current robot's dreamTotalCount
     * differs, the new count is written into the cached robot and adapter row 0, the row with the
     * dreamType 3 item, is redrawn.
     */
    private fun refreshCardNumber() {
        object : AsyncTaskHttp<List<BasicRobotResponseVO>>(this, false) {
            override fun onApiSuccessUI(robotList: List<BasicRobotResponseVO>) {
                super.onApiSuccessUI(robotList)
                // 判断dream是否有改变
                if (CollectionHelper.isNotEmpty(robotList)) {
                    for (basicRobotResponseVO in robotList) {
                        if (basicRobotResponseVO.robotCode == SpManager.getCurrentRobot().robotCode) {
                            if (basicRobotResponseVO.dreamTotalCount != SpManager.getCurrentRobot().dreamTotalCount) {
                                SpManager.getCurrentRobot().dreamTotalCount = basicRobotResponseVO.dreamTotalCount
                                drawDreamAdapter?.notifyItemChanged(0)
                            }
                        }
                    }
                }
            }
            override fun requestInBackground(): Call<ApiBaseResponse<List<BasicRobotResponseVO>>> {
                return ApiManager.getInstance().robotListByUserCode
            }
        }.execute()
    }

    private fun setListener() {
        binding.includeNoNetwork.flBg.setOnClickListener {
            getDrawDreamList(pageNum, false)
        }
        // A pull-to-refresh reloads page 1 and the counts without the dialog. The header pictures
        // are not requested again here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getDrawDreamList(pageNum, false)
            refreshCardNumber()
        }

        setupScrollListener()

        setTopWelrirelPhotoListener()
        binding.tvPlayMethod.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DrawDreamPlayActivity::class.java
                )
            )
        }
        binding.ivSlideTop.setOnClickListener {
            binding.nsv.smoothScrollTo(0, 0)
        }
        binding.llBottomSeeAll.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DrawDreamListActivity::class.java
                )
            )
        }
        binding.llSeeAll.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DrawDreamListActivity::class.java
                )
            )
        }
        binding.ivQuestionMark.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DrawDreamPlayActivity::class.java
                )
            )
        }
        // Turning the feature off goes through the confirmation dialog, while turning it on is
        // sent right away. In both cases the switch changes only in onModifyChanged.
        binding.tvSwitch.setOnClickListener {
            if (binding.tvSwitch.isSelected) {
                myDialog?.show()
            } else {
                switchDrawDream(true)
            }
        }
        myDialog?.setConformListener {
            switchDrawDream(false)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Keeps totalPrizePoint in step with RobotPointEvent.
     */
    override fun onMessageEvent(event: EventBusManager) {
        super.onMessageEvent(event)
        if (event is EventBusManager.RobotPointEvent) {
            totalPrizePoint = event.totalPrizePoint
        }
    }

    /**
     * dreamType and sourceDateTimestamp must be non-null, or the !! operators throw. Both are
     * passed to the detail screen as Int.
     */
    private fun startDetailActivity(data: BasicRobotDreamResponseVOData) {

        val intent = Intent(this, DrawDreamDetailActivity::class.java).apply {
            putExtra("img", data.targetImg)
            putExtra("dreamType", data.dreamType!!.toInt())
            putExtra("time", data.sourceDateTimestamp!!.toInt())
            putExtra("targetText", data.targetText)
            putExtra("cardBgIndex", data.cardBgIndex)
            putExtra("targetImgTag", data.targetImgTag)
        }
        startActivity(intent)
    }

    /**
     * Fills as many slots as the list allows, up to three, in order. Each picture is loaded by
     * Glide with the AppConstants.REFERER headers and 3dp rounded corners.
     */
    private fun setTopWelrirelPhoto(list: List<BasicRobotDreamResponseVOData>) {
        if (list.size >= 1) {
            basicRobotDreamResponseVO1 = list[0]
            Glide.with(this@DrawDreamActivity).load(
                GlideUrl(
                    list[0].targetImg, AppConstants.REFERER
                )
            ).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        DisplayUtil.dp2px(
                            this,
                            3
                        )
                    )
                )
            ).into(binding.ivWelrirelPhoto1)
        }
        if (list.size >= 2) {
            basicRobotDreamResponseVO2 = list[1]
            Glide.with(this@DrawDreamActivity).load(
                GlideUrl(
                    list[1].targetImg, AppConstants.REFERER
                )
            ).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        DisplayUtil.dp2px(
                            this,
                            3
                        )
                    )
                )
            ).into(binding.ivWelrirelPhoto2)
        }
        if (list.size >= 3) {
            basicRobotDreamResponseVO3 = list[2]
            Glide.with(this@DrawDreamActivity).load(
                GlideUrl(
                    list[2].targetImg, AppConstants.REFERER
                )
            ).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        DisplayUtil.dp2px(
                            this,
                            3
                        )
                    )
                )
            ).into(binding.ivWelrirelPhoto3)
        }
    }
    private fun setTopWelrirelPhotoListener() {
        binding.ivWelrirelPhoto1.setOnClickListener {
            // A tap does nothing until this slot has been filled by setTopWelrirelPhoto.
            if (basicRobotDreamResponseVO1 != null) {
                startDetailActivity(basicRobotDreamResponseVO1!!)
            }
        }
        binding.ivWelrirelPhoto2.setOnClickListener {
            if (basicRobotDreamResponseVO2 != null) {
                startDetailActivity(basicRobotDreamResponseVO2!!)
            }
        }
        binding.ivWelrirelPhoto3.setOnClickListener {
            if (basicRobotDreamResponseVO3 != null) {
                startDetailActivity(basicRobotDreamResponseVO3!!)
            }
        }
    }

    /**
     * scrollY arrives in pixels and is converted to dp. Example: at a density of 3, scrollY =
     * 1500px gives 500dp, which meets the threshold and shows ivSlideTop. 1497px gives 499dp and
     * hides it.
     */
    private fun setupScrollListener() {
        binding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 处理滚动事件
            val topPhotoVisible = DisplayUtil.px2dp(this, scrollY) >= scrollThreshold
            SpreadFunUtil.isShow(topPhotoVisible, binding.ivSlideTop)
        })
    }

    /**
     * The list is copied into a mutable list before it is passed to the view model.
     */
    fun postDreamBatchVisit(strList: List<String>) {
        viewModel.dreamBatchVisit(strList.toMutableList())
    }
}
