/*
 * Shows the current robot's score records for one month. The total comes from the "score" intent
 * extra and is later replaced by RobotPointEvent. onCreate builds the adapter and dialogs, then
 * wires the click listeners, then observes viewModel.listByMonth and requests the current month.
 * Picking a month or tapping the no-network view builds a BasicPointResponseVO with that month's
 * bounds in seconds and the selected robot's code. handleScoreState turns each Loading, Success or
 * Error state into the loading dialog and one of three views: list, empty, or no-network.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrirel.domon.adapter.AllScoreAdapter
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityAllScoreBinding
import com.welrirel.domon.helper.LogHelper
import com.welrirel.domon.manager.EventBusManager
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.response.point.BasicPointResponseVO
import com.welrirel.domon.model.response.point.BasicPointMonthResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.TimeUtils
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.view.dialog.DraggableBottomSheetDialog
import com.welrirel.domon.view.dialog.MonthDateDialog
import com.welrirel.domon.viewmodel.AllScoreViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllScoreActivity : BaseActivity<ActivityAllScoreBinding, AllScoreViewModel>() {

    private var scoreAdapter: AllScoreAdapter? = null

    /**
     * Hold the month most recently requested; tapping the no-network view requests these values
     * again.
     */
    private var currentYear = 0
    private var currentMonth = 0
    private var dateDialog: MonthDateDialog? = null
    private var bottomDialog: DraggableBottomSheetDialog? = null

    /**
     * isFirstRefresh stays true until the first Success or Error. autoRefresh is true only while a
     * request from getCurrentInteractionData is pending. Together they decide whether Loading
     * shows the dialog.
     */
    private var isFirstRefresh = true
    private var autoRefresh = false

    /**
     * initView must run before setListener, because the confirm listener is attached through
     * dateDialog?. and would be skipped silently if dateDialog were still null. initData runs
     * last, so the observer exists before the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setListener()
        initData()
    }

    private fun initData() {
        val todayDate = TimeUtils.getTodayDate()
        currentYear = todayDate.first
        currentMonth = todayDate.second
        // The title starts as today's month, formatted the same way as after a pick in the date
        // dialog.
        val first = TimeUtils.getTodayDate()
        var formatDate = TimeUtils.formatDate(first.first, first.second)
        binding.tvDateTitle.text = formatDate
        // 观察ViewModel中listByMonth的结果
        viewModel.listByMonth.observe(this) { handleScoreState(it) }
        getCurrentInteractionData()
    }


    private fun initView() {
        dateDialog = MonthDateDialog(this)
        bottomDialog = DraggableBottomSheetDialog(this)
        scoreAdapter = AllScoreAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = scoreAdapter

        // A missing extra leaves the total empty until a RobotPointEvent arrives.
        val scoreText = intent.getStringExtra("score")
        binding.tvTotalScore.text = scoreText

    }

    private fun setListener() {
        binding.includeNoNetwork.flBg.setOnClickListener {
            getInteractionData(currentYear, currentMonth)
        }

        //返回
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        //查看积分规则
        binding.ruleTextView.setOnClickListener {
            bottomDialog!!.show()
        }
        //选择日期
        binding.llDatePick.setOnClickListener {
            dateDialog!!.show()
        }
        //确认
        dateDialog?.setConformListener(object : MonthDateDialog.OnItemClickListener {
            override fun onConfirmClicked(year: Int, month: Int) {
                // 处理选定的年月
                LogHelper.d("TAG", "Selected year: $year, month: $month")
                val date = TimeUtils.formatDate(year, month)
                binding.tvDateTitle.text = date
                getInteractionData(year,month)
                dateDialog!!.dismiss()
            }
        })
    }

    /**
     * 获取当前互动数据
     */
    private fun getCurrentInteractionData(){
        autoRefresh = true
        val basicPointResponseVO = BasicPointResponseVO()
        val todayDate = TimeUtils.getTodayDate()
        currentYear = todayDate.first
        currentMonth = todayDate.second
        // Both bounds are divided by 1000, so millisecond values become whole seconds; for
        // example, 1700000000999 becomes 1700000000.
        val monthStartAndEndTimestamp = TimeUtils.getMonthStartAndEndTimestamp(todayDate.first, todayDate.second)
        // This path takes the month string from getCurrentYearMonth. getInteractionData builds it
        // with formatYearMonth(year, month).
        basicPointResponseVO.month = TimeUtils.getCurrentYearMonth()
        basicPointResponseVO.timestampStart = (monthStartAndEndTimestamp.first)/1000
        basicPointResponseVO.timestampEnd = (monthStartAndEndTimestamp.second)/1000

        LogHelper.i("score data---startOfDayTimestamp${basicPointResponseVO.timestampStart/1000}"+"endOfDayTimestamp${basicPointResponseVO.timestampEnd}")
        // The robot code is read from SpManager each time a request is built, so it follows
        // whichever robot is current at that moment.
        basicPointResponseVO.robotCode = SpManager.getCurrentRobot().robotCode
        viewModel.listByMonth(basicPointResponseVO)
    }

    /**
     * Called by the date-confirm and retry handlers. It stores year and month before the request,
     * so a retry after a failure repeats the same month.
     */
    private fun getInteractionData(year: Int, month: Int) {
        currentYear = year
        currentMonth = month
        val monthStartAndEndTimestamp =
            TimeUtils.getMonthStartAndEndTimestamp(year, month)
        val basicPointResponseVO = BasicPointResponseVO()
        basicPointResponseVO.month = TimeUtils.formatYearMonth(year, month)
        basicPointResponseVO.timestampStart = (monthStartAndEndTimestamp.first) / 1000
        basicPointResponseVO.timestampEnd = (monthStartAndEndTimestamp.second) / 1000

        LogHelper.i("score data---startOfDayTimestamp${basicPointResponseVO.timestampStart/1000}"+"endOfDayTimestamp${basicPointResponseVO.timestampEnd}")
        basicPointResponseVO.robotCode = SpManager.getCurrentRobot().robotCode
        viewModel.listByMonth(basicPointResponseVO)
    }

//处理月度积分请求的状态：加载中、成功或失败，并更新界面。
    fun handleScoreState(state: LiveDataStateModel<*>) {
        when (state) {
            is LiveDataStateModel.Loading -> {
                // The dialog shows for the first request and for any request not started by
                // getCurrentInteractionData. For example, confirming a month leaves autoRefresh
                // false, so the dialog appears.
                if (isFirstRefresh || !autoRefresh) {
                    loading?.show()
                }
                println("ShowLoading")
            }

            is LiveDataStateModel.Success -> {
                // Both flags are cleared on Success and on Error. After the first result, an
                // automatic refresh never shows the dialog again.
                autoRefresh = false
                isFirstRefresh = false
                loading?.dismiss()
                // This cast is unchecked. A null response or null data leaves list as null.
                val resp = state.data as HttpResp<List<BasicPointMonthResponseVO>>?
                var list = resp?.data

                //下面是成功返回请求
                println("Success: " + state.data + "  ")
                // A null or empty response still goes through completeAndSortMonthData. Its
                // result, not the raw response, decides between the empty view and the list.
                if (list.isNullOrEmpty()) {
                    list = TimeUtils.completeAndSortMonthData(list)
                    scoreAdapter?.submitList(list)
                    if (list.isNullOrEmpty()){
                        binding.includeNoNetwork.flBg.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.flEmpty.visibility = View.VISIBLE
                    }else{
                        binding.includeNoNetwork.flBg.visibility = View.GONE
                        binding.flEmpty.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                } else {
                    binding.includeNoNetwork.flBg.visibility = View.GONE
                    binding.flEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE

                    list = TimeUtils.completeAndSortMonthData(list)
                    scoreAdapter?.submitList(list)
                }
            }

            is LiveDataStateModel.Error -> {
                autoRefresh = false
                isFirstRefresh = false
                loading?.dismiss()
                // The no-network view is shown here, and tapping it retries currentYear and
                // currentMonth.
                binding.includeNoNetwork.flBg.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.flEmpty.visibility = View.GONE
                println("ShowError " + state.exception)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventBusManager) {
        // Only RobotPointEvent changes the total; every event also reaches the base handler.
        super.onMessageEvent(event)
        if (event is EventBusManager.RobotPointEvent) {
            val totalGrowPoint = event.totalGrowPoint
            // The event's totalGrowPoint string is shown as given, replacing the value from the
            // intent.
            binding.tvTotalScore.text = totalGrowPoint
        }
    }

}
