/*
 * Runs a month-long challenge screen: a grid of day cells shows each day's progress toward a daily
 * hour goal, and one button claims all earned rewards at once. The flow is onCreate, then initView
 * (intent texts, dialogs, spinner), then initData (binds cells, registers three observers,
 * requests config). handleConfigState stores the challenge config, sets activityState from the
 * timestamps and only then requests the power list. handleDataState draws the cells and sets up
 * the claim button. A claim click disables the controls until handleChallengeClaimState re-enables
 * them and startAnim plays the per-day animations. State shared across these steps is the config,
 * calendarList, btnIsEnable and the companion flag allGet.
 */
package com.welrirel.domon.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welrirel.domon.R
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityChristmasMonthBinding
import com.welrirel.domon.helper.NetworkHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.EventBusManager
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.databinding.IncludeXmasDayBinding as DayItemViews
import com.welrirel.domon.model.request.xmas.BasicRobotChallengePowerRequestVO
import com.welrirel.domon.model.request.xmas.BasicRobotTrackRequestVO
import com.welrirel.domon.model.response.config.ChallengeConfigResponseVO
import com.welrirel.domon.model.response.config.ConfigResponseVO
import com.welrirel.domon.model.response.res.BasicResResponseVO
import com.welrirel.domon.model.response.xmas.BasicRobotPowerResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.DisplayUtil
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.TimeUtils
import com.welrirel.domon.utils.UserSpManager
import com.welrirel.domon.view.CircleProgressBar
import com.welrirel.domon.view.dialog.XmasGetAwardDialog
import com.welrirel.domon.view.dialog.XmasRuleDialog
import com.welrirel.domon.view.dialog.XmasShowAwardDialog
import com.welrirel.domon.viewmodel.XmasViewModel
import com.bumptech.glide.load.model.GlideUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * Screen controller; it holds the bound day cells and the last server data so the companion
 * handlers, which receive the activity explicitly, can reach them.
 */
class ChristmasMonthActivity : BaseActivity<ActivityChristmasMonthBinding, XmasViewModel>() {
    private var xmasRuleDialog: XmasRuleDialog? = null
    private var xmasShowAwardDialog: XmasShowAwardDialog? = null
    private var xmasGetAwardDialog: XmasGetAwardDialog? = null
    /**
     * Bound day cells in grid order; cell i shows entry i of calendarList, so the two lists are
     * matched by position.
     */
    private var allDayItemViews: List<DayItemViews>? = null
    /**
     * Last successful power list, kept so startAnim can replay it after a claim succeeds.
     */
    private var calendarList: List<BasicRobotPowerResponseVO>? = null

    /**
     * Set only by handleConfigState; handleDataState and showStateView read its dailyDurationHour
     * with !!, so they rely on config having arrived first.
     */
    var challengeConfigResponseVO: ChallengeConfigResponseVO? = null
    var prize: BasicResResponseVO? = null
    /**
     * Claim button's enabled state captured just before a claim request, restored if the claim
     * fails.
     */
    private var btnIsEnable = false

    /**
     * Only value 1 lets handleDataState change the claim button; the other values leave the text
     * set by handleConfigState.
     */
    private var activityState = 0 // 0未开始，1，进行中，2结束

    /**
     * initView starts the spinner before initData fires the request whose observers stop it;
     * listeners are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }


    private fun postTrack() {
        val vo = BasicRobotTrackRequestVO()
        vo.robotCode = SpManager.getCurrentRobot().robotCode
        vo.isChristmasClick = 1
        viewModel.track(vo)
    }

    //记录挑战进度
    private fun postChallengePowerList() {
        // The response is delivered through viewModel.data to handleDataState.
        val vo = BasicRobotChallengePowerRequestVO()
        vo.robotCode = SpManager.getCurrentRobot().robotCode
        viewModel.challengePowerList(vo)
    }

    //点击，一键领取
    private fun challengeClaimReward() {
        // The response is delivered through viewModel.challengeClaimReward to
        // handleChallengeClaimState.
        val vo = BasicRobotChallengePowerRequestVO()
        vo.robotCode = SpManager.getCurrentRobot().robotCode
        viewModel.challengeClaimReward(vo)
    }


    private fun initView() {
        val intent = intent
        // Missing extras default to 0; these texts are only a first fill, since setDynamicText
        // overwrites them with server values once config succeeds.
        val startTime = intent.getIntExtra("powerOnStartTimestamp", 0) //活动开始时间
        val powerOnEndTimestamp =
            intent.getIntExtra("powerOnEndTimestamp", 0) //活动结束时间
        val dailyDurationHour = intent.getIntExtra("dailyDurationHour", 0)
        intent.getIntExtra("dailyRewardPoint", 0)
        binding.tvTitleTime.text =
            String.format(
                getString(R.string.xmas_activity_time),
                TimeUtils.timestampToUtcDateMonthDay(startTime),
                TimeUtils.timestampToUtcDateMonthDay(powerOnEndTimestamp)
            )
        binding.tvLeftTime.text =
            String.format(
                getString(R.string.xmas_activity_title4),
                dailyDurationHour.toString()
            )
        // Language codes 1 and 4 get larger 32sp titles.
        if (CommonUtils.getLanguageCode() == 1 || CommonUtils.getLanguageCode() == 4) {
            binding.tvTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            binding.tvTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
        }


        // Each dialog is built once here and reused by every later click.
        xmasRuleDialog = XmasRuleDialog(this)
        xmasShowAwardDialog = XmasShowAwardDialog(this)
        xmasGetAwardDialog = XmasGetAwardDialog(this)

        // The spinner keeps rotating until an observer calls stopLoadingAnim on success or error.
        startLoading()
        // The flag defaults to true, so the rules dialog appears on the first visit only and is
        // then switched off in per-user storage.
        if (UserSpManager.getBoolean("first_open_xmas", true)) {
            xmasRuleDialog?.show()
            UserSpManager.putBoolean("first_open_xmas", false)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Cells are labelled 1 to n in the order getAllDayItemViews found them.
        allDayItemViews = getAllDayItemViews()
        allDayItemViews?.forEachIndexed { index, item -> item.tvState1.text = "${index + 1}" }

        //挑战进度列表
        viewModel.data.observe(this@ChristmasMonthActivity) {
            handleDataState(this@ChristmasMonthActivity, it)
        }

        //点击一键领取状态
        viewModel.challengeClaimReward.observe(this@ChristmasMonthActivity) {
            handleChallengeClaimState(this@ChristmasMonthActivity, it)
        }

        //获取赛事配置
        viewModel.config.observe(this@ChristmasMonthActivity) {
            handleConfigState(this@ChristmasMonthActivity, it)
        }

        //赛事配置
        viewModel.config()
    }

    private fun mockDate(i: Int, vo: BasicRobotPowerResponseVO) {
        if (i == 0) {
            vo.rewardState = 1
        }
        //rewardState : 1 已领取
        if (i == 1) {
            vo.rewardState = 2 //可领
            vo.duration = 11.5f
        }
        if (i == 2) {
            vo.rewardState = 2 //可领
            vo.duration = 0f
        }

        if (i == 3) {
            //可领
            vo.rewardState = 2
            vo.duration = 6f
        }

        if (i == 4) {
            //可领
            vo.rewardState = 2
            vo.duration = 12f
        }
    }

    /**
     * Each handler forwards to a companion function together with this activity.
     */
    private fun setListener() {

        binding.flBack.setOnClickListener { onBackClick(this, it) }
        binding.tvRule.setOnClickListener { showRuleDialog(this, it) }
        binding.flShowAward.setOnClickListener { onAwardClick(this, it) }
        binding.tvOneKeyGetAward.setOnClickListener { onGetAwardClick(this, it) }
    }

    /**
     * allGet lives in the companion, so its value is shared by all instances; handleDataState and
     * startAnim write it and onAwardClick reads it.
     */
    companion object {
        var allGet = false

        //规则说明
        private fun showRuleDialog(activity: ChristmasMonthActivity, view: View) {
            activity.xmasRuleDialog?.show()
        }

        private fun onGetAwardClick(activity: ChristmasMonthActivity, view: View) {
            // When offline, only a toast appears; no control is disabled and no request is sent.
            if (!NetworkHelper.isNetworkConnected()) {
                ToastHelper.showShort(R.string.no_internet_connection)
                return
            }

            // Snapshot first, then lock every control so the user cannot leave or claim twice
            // while the request is pending; handleChallengeClaimState unlocks them.
            activity.btnIsEnable = activity.binding.tvOneKeyGetAward.isEnabled
            activity.binding.flBack.isEnabled = false
            activity.binding.tvOneKeyGetAward.isEnabled = false
            activity.binding.flShowAward.isEnabled = false
            activity.binding.tvRule.isEnabled = false
            activity.startLoading()
            activity.challengeClaimReward()
        }

        //展示奖品
        private fun onAwardClick(activity: ChristmasMonthActivity, view: View) {
            // When every day is already claimed, the received-award dialog opens instead of the
            // prize preview.
            if (allGet) {
                activity.xmasGetAwardDialog?.show()
            } else {
                activity.xmasShowAwardDialog?.show()
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun handleDataState(
            activity: ChristmasMonthActivity, state: LiveDataStateModel<*>
        ) {
            // Loading only logs; the spinner is driven separately.
            when (state) {
                LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }

                is LiveDataStateModel.Error -> {
                    println("ShowError $state")
                    activity.stopLoadingAnim()
                    ToastHelper.showShort(activity.getString(R.string.poor_network_try_again))

                }

                is LiveDataStateModel.Success -> {
                    println("Success: $state  ")
                    activity.stopLoadingAnim()
                    // Only code "0" is handled; any other code or a null response leaves the
                    // cells, the button and the bottom bar untouched.
                    val config = state.data as HttpResp<*>?

                    if (config != null && config.code == "0") {
                        val list = config.data as List<BasicRobotPowerResponseVO>?
                        activity.calendarList = list

                        // isGetAll stays true only if every day has rewardState 1; hasCanReceive
                        // becomes true for the first day with rewardState 2 that reached the goal;
                        // hasState is true when the last day's date is past. Example with goal 3:
                        // days [1], [2, 3.5h], [2, 1h] give isGetAll false and hasCanReceive true,
                        // so the button is enabled.
                        var hasState = false
                        var hasReward = false
                        var hasCanReceive = false
                        var isGetAll = true
                        list?.forEachIndexed { index, vo ->
                            if (isGetAll) {
                                if (vo.rewardState != 1) {
                                    isGetAll = false
                                }
                            }

                            activity.showStateView(vo, index)
                            if (vo.rewardState != 1) {
                                //只要有1个可领取，按钮即为可领取
                                if (!hasCanReceive && vo.duration >= activity.challengeConfigResponseVO?.dailyDurationHour!!) {
                                    if (vo.rewardState == 2) {
                                        hasCanReceive = true
                                    }
                                }
                                hasReward = true
                            } else {
                                if (index == list.size - 1) {
                                    if (!hasReward) {
                                        hasReward = true
                                    }
                                }
                            }


                            // Only the last entry's date decides whether the challenge period is
                            // over.
                            if (index == list.size - 1) {
                                if (TimeUtils.getTimeStatus(list[index].powerDate) == TimeUtils.TimeStatus.PAST) {
                                    hasState = true
                                }
                            }


                        }
                        allGet = isGetAll
                        // The checks run in order: all claimed shows the ended text and disables;
                        // last day past with nothing claimable does the same; otherwise a
                        // claimable day enables. If none of these apply, the button keeps its
                        // previous state.
                        if (activity.activityState == 1) {
                            if (isGetAll) {
                                activity.binding.tvOneKeyGetAward.isEnabled = false
                                activity.binding.tvOneKeyGetAward.text =
                                    activity.getString(R.string.xmas_activity_ended)
                            } else if (hasState && !hasCanReceive) {
                                activity.binding.tvOneKeyGetAward.text =
                                    activity.getString(R.string.xmas_activity_ended)
                                activity.binding.tvOneKeyGetAward.isEnabled = false
                            } else if (hasCanReceive) {
                                activity.binding.tvOneKeyGetAward.isEnabled = true
                                //状态变为可领取
                            }
                        }

                        // The bottom bar and award button are shown only after a successful list
                        // response.
                        SpreadFunUtil.isShow(
                            true, activity.binding.llBottom, activity.binding.flShowAward
                        )

                    }
                }
            }
        }


        /**
         * Reacts to the one-tap claim request started by onGetAwardClick.
         */
        fun handleChallengeClaimState(
            activity: ChristmasMonthActivity, state: LiveDataStateModel<*>
        ) {
            when (state) {
                LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }

                is LiveDataStateModel.Error -> {
                    // On error every control is unlocked and the claim button goes back to its
                    // pre-click snapshot.
                    activity.stopLoadingAnim()
                    println("ShowError $state")
                    ToastHelper.showShort(activity.getString(R.string.poor_network_try_again))
                    activity.binding.flBack.isEnabled = true
                    activity.binding.tvOneKeyGetAward.isEnabled = activity.btnIsEnable
                    activity.binding.flShowAward.isEnabled = true
                    activity.binding.tvRule.isEnabled = true
                }

                is LiveDataStateModel.Success -> {
                    activity.stopLoadingAnim()
                    val list = state.data as HttpResp<*>?
                    println("Success: $state  ")
                    // On success the claim button stays disabled, and startAnim marks the claimed
                    // days using calendarList as it was before the claim. A non-"0" code unlocks
                    // the controls like an error does, but shows no toast.
                    if (list != null && list.code == "0") {
                        activity.binding.tvOneKeyGetAward.isEnabled = false
                        activity.binding.flBack.isEnabled = true
                        activity.binding.flShowAward.isEnabled = true
                        activity.binding.tvRule.isEnabled = true
                        activity.startAnim()
                    } else {
                        activity.binding.tvOneKeyGetAward.isEnabled = activity.btnIsEnable
                        activity.binding.flBack.isEnabled = true
                        activity.binding.flShowAward.isEnabled = true
                        activity.binding.tvRule.isEnabled = true
                    }
                }
            }
        }

        private fun onBackClick(activity: ChristmasMonthActivity, view: View) {
            activity.finish()
        }

        /**
         * Reacts to the config request from initData; a successful response drives the rest of the
         * screen.
         */
        fun handleConfigState(
            activity: ChristmasMonthActivity, state: LiveDataStateModel<*>
        ) {
            when (state) {
                LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }

                is LiveDataStateModel.Error -> {
                    activity.stopLoadingAnim()
                    println("ShowError $state")
                    ToastHelper.showShort(activity.getString(R.string.poor_network_try_again))
                }

                is LiveDataStateModel.Success -> {
                    activity.stopLoadingAnim()
                    val cResponse = state.data as HttpResp<*>?
                    println("Success: $state  ")
                    // If challenge is null nothing more happens: the spinner has already stopped
                    // and the power list is never requested.
                    if (cResponse != null && cResponse.code == "0") {
                        val data = cResponse.data as ConfigResponseVO?
                        if (data?.challenge != null) {
                            activity.challengeConfigResponseVO = data.challenge

                            val challenge = data.challenge!!
                            val prize = data.prize


                            activity.setDynamicText(challenge, prize)
                            activity.prize = data.prize
                            if (activity.prize != null) {
                                // A 7dp corner radius converted to pixels for the prize image.
                                val radius = DisplayUtil.dp2px(activity, 7) //圆角像素值
                                // 加载圆角图片
                                val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(radius))
                                val url = activity.prize?.appResEye
                                // GlideUrl attaches AppConstants.REFERER to the image
                                // request.
                                Glide.with(activity).load(
                                    GlideUrl(
                                        url, AppConstants.REFERER
                                    )
                                ).apply(requestOptions).into(activity.binding.ivEye)
                                activity.binding.tvEyeName.text = activity.prize?.resName
                            }
                            //判断当前是否是进行状态
                            val startTime = challenge.powerOnStartTimestamp
                            val endTime = challenge.powerOnSwitchEndTimestamp
                            // If either timestamp is null, activityState stays at its previous
                            // value and no list is requested.
                            if (startTime != null && endTime != null) {

                                val now = System.currentTimeMillis() / 1000
                                if (now > endTime) {
                                    activity.activityState = 2
                                    activity.binding.tvCurrentDayTime.text = ""
                                    activity.binding.tvOneKeyGetAward.text =
                                        activity.getString(R.string.xmas_activity_ended)
                                } else if (startTime <= now && now <= endTime) {
                                    //时间在以内
                                    activity.activityState = 1
                                    activity.binding.tvOneKeyGetAward.text =
                                        activity.getString(R.string.xmas_activity_claim)
                                } else {
                                    activity.activityState = 0
                                    activity.binding.tvCurrentDayTime.text = ""
                                    activity.binding.tvOneKeyGetAward.text =
                                        activity.getString(R.string.xmas_activity_not_start_yet)
                                }
                                //获取挑战进度列表
                                activity.postChallengePowerList()
                            }


                        }
                    }
                }
            }
        }

    }

    /**
     * Replaces the intent-based texts with server values; both timestamps are read with !!. A null
     * prize leaves the award names unchanged.
     */
    private fun setDynamicText(challenge: ChallengeConfigResponseVO, prize: BasicResResponseVO?) {
        binding.tvTitleTime.text = String.format(
            getString(R.string.xmas_activity_time),
            TimeUtils.timestampToUtcDateMonthDay(challenge.powerOnStartTimestamp!!),
            TimeUtils.timestampToUtcDateMonthDay(challenge.powerOnEndTimestamp!!)
        )

        binding.tvLeftTime.text = String.format(
            getString(R.string.xmas_activity_title4), challenge.dailyDurationHour.toString()
        )
        if (prize == null) return

        //所有奖品，在打开界面就改为 prize的
        binding.tvAllEyeName.text =
            String.format(getString(R.string.xmas_activity_award), prize.resName)
        //单个奖品，也改成 eyeName
        binding.tvEyeName.text = String.format(getString(R.string.xmas_activity_award_name), prize.resName)
    }

    /**
     * Picks which of four layers a cell shows: the day number, progress ring, reached, or claimed.
     * Indices beyond the bound cells are ignored.
     */
    private fun showStateView(
        vo: BasicRobotPowerResponseVO, i: Int
    ) {
        val dayItemViews = allDayItemViews ?: return
        if (dayItemViews.isNotEmpty() && dayItemViews.size > i) {
            val cell = dayItemViews[i]
            val timeStatus = TimeUtils.getTimeStatus(vo.powerDate)
            if (timeStatus == TimeUtils.TimeStatus.TODAY) {
                // Hours are truncated: with 2.7h and a goal of 3, the sub text shows "2"; at 3h or
                // more the already-reached text shows instead.
                val hour = vo.duration.toInt()
                val dailyDurationHour = challengeConfigResponseVO?.dailyDurationHour
                if (dailyDurationHour != null) {
                    if (hour >= 0 && hour < dailyDurationHour) {
                        //显示比例
                        binding.tvCurrentDayTime.text = String.format(
                            getString(R.string.xmas_activity_today_time_sub), hour.toString()
                        )
                    } else if (hour >= dailyDurationHour) {
                        binding.tvCurrentDayTime.text =
                            getString(R.string.xmas_activity_today_time_already)
                    }
                }
            }

            // A claimed day shows the claimed layer only if it also reached the goal; a claimed
            // day below the goal falls through to the progress rules.
            val nowHour = vo.duration.toInt()
            val state = vo.rewardState
            if (state != null && state == 1) {
                //已领取
                if (nowHour >= challengeConfigResponseVO?.dailyDurationHour!!) {
                    SpreadFunUtil.isShow(false, cell.tvState1, cell.flState2, cell.flState3)
                    SpreadFunUtil.isShow(true, cell.flState4)
                    return
                }

            }

            //今天 或 昨天
            if (nowHour <= 0) {
                if (timeStatus == TimeUtils.TimeStatus.PAST || timeStatus == TimeUtils.TimeStatus.TODAY) {
                    SpreadFunUtil.isShow(true, cell.flState2)
                    SpreadFunUtil.isShow(false, cell.tvState1, cell.flState3, cell.flState4)
                    cell.cpb.setProgress(
                        convertToProgress(
                            nowHour, challengeConfigResponseVO?.dailyDurationHour ?: 3
                        )
                    )
                } else {
                    SpreadFunUtil.isShow(true, cell.tvState1)
                    SpreadFunUtil.isShow(false, cell.flState2, cell.flState3, cell.flState4)
                }
            } else if (nowHour in 1 until challengeConfigResponseVO?.dailyDurationHour!!) {
                SpreadFunUtil.isShow(true, cell.flState2)
                SpreadFunUtil.isShow(false, cell.tvState1, cell.flState3, cell.flState4)
                cell.cpb.setProgress(
                    convertToProgress(
                        nowHour, challengeConfigResponseVO?.dailyDurationHour ?: 3
                    )
                )
            } else {
                SpreadFunUtil.isShow(true, cell.flState3)
                SpreadFunUtil.isShow(false, cell.tvState1, cell.flState2, cell.flState4)
            }
        }
    }

    /**
     * Integer percentage, truncated: n=2, all=3 gives 200/3 = 66.
     */
    private fun convertToProgress(n: Int, all: Int = 3): Int {
        return (n * 100) / all
    }

    /**
     * Walks calendarList on an IO coroutine. For each day that met the goal with rewardState 2, it
     * hides the cell's layers and plays the GIF on the main thread, spacing the cells 200ms apart.
     * When the last cell qualifies, it sets the ended text and recomputes allGet, opening the
     * award dialog if the result is true.
     */
    private fun startAnim() {

        val dailyDurationHour = challengeConfigResponseVO?.dailyDurationHour

        CoroutineScope(Dispatchers.IO).launch {
            val list = calendarList ?: return@launch
            for ((index, vo) in list.withIndex()) {
                // Falls back to a goal of 3 hours when the config has none.
                val max = if (dailyDurationHour == null) 3 else dailyDurationHour
                if (vo.duration >= max && vo.rewardState == 2) {
                    // Stops the whole walk once the list runs past the bound cells.
                    if (index > allDayItemViews!!.size - 1) {
                        return@launch
                    }
                    allDayItemViews?.get(index)?.apply {
                        CoroutineScope(Dispatchers.Main).launch {
                            SpreadFunUtil.isShow(false, tvState1, flState2, flState3, flState4)
                            showGetAwardAnmi(giv)
                        }
                        // The delay suspends the IO loop, so each cell's animation is posted 200ms
                        // after the previous one.
                        delay(200)
                    }
                }

                // The last-day check compares against the cell count, not the list size.
                if (index == allDayItemViews!!.size - 1) {
                    if (vo.duration >= max) {
                        if (vo.rewardState == 2) {
                            //如果全部领取了，展示已结束
                            CoroutineScope(Dispatchers.Main).launch {
                                binding.tvOneKeyGetAward.text =
                                    getString(R.string.xmas_activity_ended)
                            }
                            // allGet is true only if every day reached the goal and has a non-null
                            // rewardState.
                            allGet = list.all {
                                (it.duration >= max && it.rewardState != null)
                            }
                            if (allGet) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    xmasGetAwardDialog?.show()
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    // 播放一次领取动画
    private fun showGetAwardAnmi(view: GifImageView) {
        // The view's drawable is cast to GifDrawable; loopCount 1 makes the animation play once.
        SpreadFunUtil.isShow(true, view)
        val gifDrawable = view.drawable as GifDrawable
        gifDrawable.loopCount = 1
        gifDrawable.start()
    }

    /**
     * Walks two levels: the frame's first LinearLayout, then each row LinearLayout inside it,
     * collecting FrameLayout children. INVISIBLE cells are skipped but GONE ones are kept;
     * row-major order fixes the day index.
     */
    private fun getAllDayRootViews(layout: FrameLayout): MutableList<FrameLayout> {
        val list = mutableListOf<FrameLayout>()
        try {
            (layout.getChildAt(0) as? LinearLayout)?.apply {
                val size = this.childCount
                for (i in 0 until size) {
                    (this.getChildAt(i) as? LinearLayout)?.apply {
                        val size2 = this.childCount
                        for (j in 0 until size2) {
                            val view = this.getChildAt(j)
                            if (view is FrameLayout && view.visibility != View.INVISIBLE) {
                                list.add(view)
                            }
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return list
    }

    /**
     * Each collected frame is bound with the generated item binding. A frame that fails to bind is
     * logged and skipped, which shifts every later day index down by one.
     */
    private fun getAllDayItemViews(): MutableList<DayItemViews> {
        val allList = mutableListOf<DayItemViews>()
        val flMonthMain = binding.flMonthMain
        val flList = getAllDayRootViews(flMonthMain)
        flList.forEach {
            try {
                val tvState1 = it.findViewById<TextView>(R.id.tv_state1)
                val flState2 = it.findViewById<FrameLayout>(R.id.fl_state2)
                val cpbProgress = it.findViewById<CircleProgressBar>(R.id.cpb)
                val flState3 = it.findViewById<FrameLayout>(R.id.fl_state3)
                val flState4 = it.findViewById<FrameLayout>(R.id.fl_state4)
                val giv = it.findViewById<GifImageView>(R.id.giv)
                allList.add(DayItemViews.bind(it))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return allList
    }

    /**
     * Only starts the rotation; it does not change the view's visibility.
     */
    private fun startLoading() {
        val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation)
        binding.ivLoading.startAnimation(rotateAnimation)
    }

    private fun stopLoadingAnim() {
        // 停止动画并隐藏图片
        binding.ivLoading.clearAnimation()
        SpreadFunUtil.isShow(false, binding.ivLoading)
    }

    /**
     * The base handler sees every event; RobotPointEvent also shows totalPrizePoint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventBusManager) {
        // The base handler runs first; the score label then shows the prize points after a
        // localized label.
        super.onMessageEvent(event)
        if (event is EventBusManager.RobotPointEvent) {
            val totalGrowPoint = event.totalGrowPoint
            val totalPrizePoint = event.totalPrizePoint
            binding.tvScore.text =
                "${getString(R.string.xmas_activity_total_points)}: $totalPrizePoint"
        }
    }
}
