/*
 * Shows a robot's points screen: a header with today's and total score, today's date and a list of
 * today's point records loaded through ScoreViewModel. onCreate builds views and dialogs, wires
 * click handlers, then starts a point sync and requests today's records. Results come back as
 * LiveData states to handleListResult, which switches among the loading dialog, the no-network
 * overlay, the empty view and the list. Tapping the overlay or receiving a RobotPointEvent repeats
 * today's request, and the shared firstLoad flag decides whether the loading dialog appears.
 */
package com.welrirel.domon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrirel.domon.R;
import com.welrirel.domon.adapter.ScoreAdapter;
import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;
import com.welrirel.domon.databinding.ActivityScoreBinding;
import com.welrirel.domon.helper.LogHelper;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.manager.EventBusManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.request.point.PointRequestVO;
import com.welrirel.domon.model.request.robot.BaseRobotRequestVO;
import com.welrirel.domon.model.response.point.BasicPointResponseVO;
import com.welrirel.domon.network.model.HttpResp;
import com.welrirel.domon.utils.TimeUtils;
import com.welrirel.domon.view.dialog.DateDialog;
import com.welrirel.domon.view.dialog.DraggableBottomSheetDialog;
import com.welrirel.domon.viewmodel.ScoreViewModel;

import java.util.List;

import kotlin.Triple;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreActivity extends BaseActivity<ActivityScoreBinding, ScoreViewModel> {
    private DateDialog dateDialog;
    private DraggableBottomSheetDialog bottomDialog;
    private ScoreAdapter scoreAdapter;
    /**
     * Stays true until a success carrying non-null data, so every request before that shows the
     * loading dialog and none after it does.
     */
    private boolean firstLoad = true;


    /**
     * 获取今天的积分详情
     */
    private void getCurrentInteractionData() {
        // Today's window is built in milliseconds and cut to seconds by integer division, so
        // 1,700,000,000,999 ms becomes 1,700,000,000 s; the request also carries a fixed filter of
        // point types.
        final BasicPointResponseVO pointRequestVO = new BasicPointResponseVO();
        long startOfDayTimestamp = TimeUtils.INSTANCE.getStartOfTodayTimestamp();
        long endOfDayTimestamp = TimeUtils.INSTANCE.getEndOfTodayTimestamp();
        pointRequestVO.setTimestampStart(startOfDayTimestamp / 1000);
        pointRequestVO.setTimestampEnd(endOfDayTimestamp / 1000);
        pointRequestVO.setPointTypeSet(new int[]{1, 2, 3, 7, 8, 9, 10, 11, 12});
        LogHelper.i("score data---startOfDayTimestamp" + pointRequestVO.getTimestampStart() / 1000 + "endOfDayTimestamp" + pointRequestVO.getTimestampEnd());
        pointRequestVO.setRobotCode(SpManager.getCurrentRobot().getRobotCode());
        // The resulting states reach handleListResult through the observer attached in initData.
        getViewModel().listByDay(pointRequestVO);

    }


    /**
     * 获取积分详情
     */
    private void getInteractionData(int year, int monthOfYear, int dayOfMonth) {
        // Uses the same day window as getCurrentInteractionData but for a chosen date, with no
        // point-type filter, and sends it through postInteractionList rather than listByDay.
        long startOfDayTimestamp = TimeUtils.INSTANCE.getStartOfDayTimestamp(year, monthOfYear, dayOfMonth);
        long endOfDayTimestamp = TimeUtils.INSTANCE.getEndOfDayTimestamp(year, monthOfYear, dayOfMonth);
        PointRequestVO pointRequestVO = new PointRequestVO();
        //秒级数据
        pointRequestVO.setTimestampStart(startOfDayTimestamp / 1000);
        pointRequestVO.setTimestampEnd(endOfDayTimestamp / 1000);
        LogHelper.i("score data---startOfDayTimestamp" + pointRequestVO.getTimestampStart() / 1000 + "endOfDayTimestamp" + pointRequestVO.getTimestampEnd());
        pointRequestVO.setRobotCode(SpManager.getCurrentRobot().getRobotCode());
        getViewModel().postInteractionList(pointRequestVO);
    }


    /**
     * Starts a point sync for the current robot and fills the header. Today's score comes from the
     * launching intent, and the total comes from the stored robot. It then attaches the list
     * observer and requests today's records.
     */
    private void initData() {
        BaseRobotRequestVO pointRequestVO = new BaseRobotRequestVO();
        pointRequestVO.setRobotCode(SpManager.getCurrentRobot().robotCode);
        getViewModel().syncPointData(pointRequestVO);
        Triple<Integer, Integer, Integer> todayDate = TimeUtils.INSTANCE.getTodayDate();
        String dateString = TimeUtils.INSTANCE.formatDate(todayDate.getFirst(), todayDate.getSecond(), todayDate.getThird());
        getBinding().tvDateTitle.setText(dateString);
        // If the launching intent has no "score" extra, this is null and the field shows no text.
        String score = getIntent().getStringExtra("score");
        getBinding().tvTodayScore.setText(score);
        String totalScore = SpManager.getCurrentRobot().totalPrizePoint;
        getBinding().tvTotalScore.setText(totalScore);

        getViewModel().getListByDay().observe(this, it -> handleListResult((LiveDataStateModel) it));
        getCurrentInteractionData();
    }

    private void initView() {
        dateDialog = new DateDialog(this);
        bottomDialog = new DraggableBottomSheetDialog(this);
        scoreAdapter = new ScoreAdapter();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getBinding().recyclerView.setAdapter(scoreAdapter);
        getBinding().tvTodayScoreLimit.setText(getString(R.string.daily_points_limit) + ":850");
        getBinding().tvTotalPoints.setText(getString(R.string.total_points) + ":");
    }


    /**
     * Each state sets exactly which of the overlay, content and empty views is visible, so
     * switching states never leaves two of them shown.
     */
    void handleListResult(LiveDataStateModel it) {
        if (it instanceof LiveDataStateModel.Loading) {
            //loading
            if (firstLoad) {
                loading.show();
            }
            System.out.println("ShowLoading");
        } else if (it instanceof LiveDataStateModel.Error) {
            // A failed request shows the no-network overlay, whose tap handler retries, and hides
            // both the list and the empty view.
            getBinding().includeNoNetwork.flBg.setVisibility(View.VISIBLE);
            getBinding().llContent.setVisibility(View.GONE);
            getBinding().flEmpty.setVisibility(View.GONE);
            loading.dismiss();
            //load error;
            LiveDataStateModel.Error errorState = (LiveDataStateModel.Error) it;
            System.out.println("ShowError " + errorState.getException().getMessage());
        } else if (it instanceof LiveDataStateModel.Success) {
            loading.dismiss();
            //load success
            Object result = ((LiveDataStateModel.Success<?>) it).getData();
            //对象强制类型转换HttpResp类
            HttpResp resp = (HttpResp) result;
            // A success without a body is shown like a network failure plus a toast, and firstLoad
            // stays true, so the next attempt shows the loading dialog again.
            if (resp == null || resp.getData() == null) {
                getBinding().includeNoNetwork.flBg.setVisibility(View.VISIBLE);
                getBinding().llContent.setVisibility(View.GONE);
                getBinding().flEmpty.setVisibility(View.GONE);
                ToastHelper.showLong(R.string.request_failure);
            } else {
                firstLoad = false;
                getBinding().includeNoNetwork.flBg.setVisibility(View.GONE);
                // The payload is used as a raw list and handed to the adapter. An empty list shows
                // the empty view instead of the content, but firstLoad is still cleared.
                List data = (List) resp.getData();
                if (!data.isEmpty()) {
                    scoreAdapter.submitList(data);
                    getBinding().flEmpty.setVisibility(View.GONE);
                    getBinding().llContent.setVisibility(View.VISIBLE);
                } else {
                    getBinding().flEmpty.setVisibility(View.VISIBLE);
                    getBinding().llContent.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The overlay click only repeats today's request; it does not resend the sync started in
     * initData.
     */
    private void setListener() {
        getBinding().ruleTextView.setOnClickListener(this::handleRuleClick);
        getBinding().llTotalScore.setOnClickListener(this::handleAllScoreClick);
        getBinding().includeNoNetwork.flBg.setOnClickListener(this::handleRefreshClick);
        getBinding().titleBar.setOnTitleClickListener(this::handleFinishClick);
    }


    private void handleRuleClick(View view) {
        bottomDialog.show();
    }

    private void handleAllScoreClick(View view) {
        startActivity(new Intent(this, AllScoreActivity.class));
    }


    void handleFinishClick(View view) {
        ScoreActivity.this.finish();
    }

    private void handleRefreshClick(View view) {
        getCurrentInteractionData();
    }


    /**
     * initView must run first. It creates the dialog used by the rule click and the adapter that
     * handleListResult fills, and initData can trigger that handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setListener();
        initData();
    }

    /**
     * Runs on the main thread, as the view updates need. RobotPointEvent overwrites both header
     * scores and reloads today's list; every event also reaches BaseActivity's handler.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusManager messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent instanceof EventBusManager.RobotPointEvent) {
            EventBusManager.RobotPointEvent robotPointEvent = (EventBusManager.RobotPointEvent) messageEvent;
            String todayGrowPoint = robotPointEvent.getTodayGrowPoint();
            String totalGrowPoint = robotPointEvent.getTotalGrowPoint();
            getBinding().tvTodayScore.setText(todayGrowPoint);
            getBinding().tvTotalScore.setText(totalGrowPoint);
            // Reloading after the header update replaces the list, and a successful reload also
            // hides any overlay left from an earlier failure.
            getCurrentInteractionData();
        }
    }

}
