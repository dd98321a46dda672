/*
 * Shows a robot control screen with four fixed buttons and a sideways-scrolling grid of labelled
 * tiles, each tile carrying a numeric order code and a background selector. onCreate inflates the
 * layout, looks up the views, attaches a ControlClickListener with an index from 0 to 3 to each
 * button, and then fills the grid. Every send ends in sendOrderToServer. It wraps a tag and a code
 * into an MqttOrder, serialises it to JSON and publishes it with QoS 1 on a topic built from the
 * current robot's code. The four button senders all use the tag "action", so they share one topic.
 */
package com.welrirel.domon.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.welrirel.domon.R;
import com.welrirel.domon.adapter.ControlListAdapter;
import com.welrirel.domon.adapter.data.ControlData;
import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.helper.MqttHelper;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.common.MqttOrder;
import com.welrirel.domon.utils.MqttTopicManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class ControlActivity extends BaseActivity {

    /**
     * Only set in initView; until onCreate has run, this and the other view fields are null.
     */
    private LinearLayout main;
    /**
     * btnOpen, btnClose, btnVoiceEn and btnVoiceCn get listener indices 0, 1, 2 and 3 in that
     * order in onCreate.
     */
    private TextView btnOpen;
    private TextView btnClose;
    private TextView btnVoiceEn;
    private TextView btnVoiceCn;
    /**
     * Grid of order tiles; it needs a layout manager and an adapter, both set in
     * initListViewAdapter.
     */
    private RecyclerView rvList;

    /**
     * Builds the fixed tile list in display order and installs it in rvList, so it must run after
     * initView has assigned rvList.
     */
    private void initListViewAdapter() {
        // With HORIZONTAL orientation the span count of 3 is the number of rows, and the grid
        // scrolls sideways. Items fill each column top to bottom before moving right, so entries 1
        // to 3 (codes 91, 204, 205) form the first column and entries 4 to 6 (92, 95, 206) form
        // the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.HORIZONTAL, false);
        rvList.setLayoutManager(gridLayoutManager);

        // Each entry holds an order code, a label shown on the tile, and a drawable selector that
        // sets the tile colour. The order of the add calls is the order on screen.
        List<ControlData> data = new ArrayList<>();
        data.add(new ControlData(91, "小热1", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(204, "饥饿", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(205, "半饱", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(92, "大热2", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(95, "睡觉", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(206, "吃饱", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(93, "热停止", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(96, "醒来", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(207, "吃吐了", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(11003, "电量低", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(11002, "充电中（瞬间）", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(11004, "充电_完成", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(157, "静音", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(90, "静音解除", R.drawable.btn_bg_red_selector));

        data.add(new ControlData(141, "亲密度加分", R.drawable.btn_bg_red_selector));
        // The selector changes here; the colour only groups tiles visually, and the code alone is
        // what gets sent.
        data.add(new ControlData(215, "生气", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(216, "可爱/卖萌", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(217, "开心", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(218, "害羞", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(219, "难过/哭泣", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(220, "害怕", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(221, "笑", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(222, "厌恶", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(209, "撒娇求抱", R.drawable.btn_bg_green_selector));

        data.add(new ControlData(171, "生气火（手势）", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(155, "点赞烟花（手势）", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(154, "冒爱心（手势）", R.drawable.btn_bg_orange_selector));

        // Codes above 10000 sit in the same list and are handled like any other code.
        data.add(new ControlData(10013,"眼（星星）", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(10014,"眼（小爱心）", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(10015,"眼（大爱心）", R.drawable.btn_bg_orange_selector));

        data.add(new ControlData(210, "嘟囔咒骂", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(164, "打喷嚏", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(102, "唱歌", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(182, "吹口哨", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(184, "猫叫", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(183, "狗叫", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(193, "小噪音", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(194, "大噪音", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(211, "叫妈妈", R.drawable.btn_bg_blue_selector));

        data.add(new ControlData(10006, "慢醒来", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(10007, "快醒来", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(87, "轻晃晕", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(213, "破壳闭眼醒来", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(10008, "半睡半醒继续睡", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(86, "重晃晕", R.drawable.btn_bg_red_selector));

        data.add(new ControlData(203, "饿", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(204, "非常饿", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(205, "半饱", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(206, "吃饱", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(207, "吃吐了", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(207, "", R.drawable.btn_bg_red_selector));

        data.add(new ControlData(202, "短时间看到人", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(201, "长时间看到人", R.drawable.btn_bg_green_selector));

        data.add(new ControlData(175, "犯困累了", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(36, "挠痒1次", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(37, "挠痒2次", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(38, "挠痒3次", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(16, "摸左边", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(24, "拍一下", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(18, "摸5次", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(197, "倒立一", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(198, "倒立二", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(199, "倒立三", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(200, "倒立四", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(88, "倒立", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(137, "怀里扭动", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(162, "好奇找人", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(163, "无聊/打哈切", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(136, "Idle 自己玩", R.drawable.btn_bg_green_selector));

        // Labels with the "语：" prefix are still plain integer codes; nothing here sends them under
        // the "voice" tag.
        data.add(new ControlData(1, "语：宝贝", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(2, "语：亲爱的", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(3, "语：早上好", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(4, "语：再见拜拜", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(5, "语：小声点", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(6, "语：大声点", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(7, "语：安静点/烦死了", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(12, "语：跳个舞", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(181, "喊名字", R.drawable.btn_bg_blue_selector));

        data.add(new ControlData(9, "语：握握手", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(10, "语：抱一抱", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(11, "语：转个圈", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(13, "语：笑一个", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(14, "语：起床了", R.drawable.btn_bg_blue_selector));
        data.add(new ControlData(166, "语：圣诞快乐", R.drawable.btn_bg_blue_selector));

        data.add(new ControlData(48, "食（黄色）", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(145, "食（橙色）", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(50, "食（棕色）", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(49, "食（红色）", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(149, "食（绿色）", R.drawable.btn_bg_red_selector));
        data.add(new ControlData(207, "", R.drawable.btn_bg_red_selector));


        data.add(new ControlData(51, "手（ok）", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(52, "手（耶）", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(154, "手（双手比心）", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(155, "手（点赞）", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(156, "手（摇滚）", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(157, "手（安静）", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(158, "手（打招呼）", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(159, "手（停止）", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(160, "手（拍照）", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(161, "手（拉钩）", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(170, "手（不喜欢）", R.drawable.btn_bg_green_selector));
        data.add(new ControlData(171, "手（竖中指）", R.drawable.btn_bg_green_selector));


        // The 3xx codes close the list, so they are the rightmost columns of the grid.
        data.add(new ControlData(313, "向左转60度", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(314, "向左转+向右转", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(315, "向右转60度", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(301, "看左上", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(302, "看上面", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(303, "看右上", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(304, "开心对眼", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(305, "看前面", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(306, "看上后失落", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(307, "左右看1", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(308, "左右看2", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(309, "左右看3", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(310, "向右看聊天", R.drawable.btn_bg_orange_selector));

        data.add(new ControlData(311, "中间ropet学猫叫", R.drawable.btn_bg_orange_selector));
        data.add(new ControlData(312, "向左看聊天", R.drawable.btn_bg_orange_selector));


        // The adapter is given this activity along with the list, so it holds a reference through
        // which it can call public members such as sendOrderToServer.
        ControlListAdapter adapter = new ControlListAdapter(this, data);
        rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Must run after setContentView, because findViewById only finds views in the inflated layout
     * and returns null before that.
     */
    private void initView() {
        main = findViewById(R.id.main);
        btnOpen = findViewById(R.id.btn_open);
        btnClose = findViewById(R.id.btn_close);
        btnVoiceEn = findViewById(R.id.btn_voice_en);
        btnVoiceCn = findViewById(R.id.btn_voice_cn);
        rvList = findViewById(R.id.rv_list);
    }

    /**
     * Sends 999999 under tag "action"; in sendOrderToServer that tag falls through to the eye-tag
     * topic, not the voice topic.
     */
    private void sendVoiceEnOrder(View view) {
        sendOrderToServer("action", 999999);
    }

    /**
     * Sends 999998 under tag "action", which is published on the eye-tag topic.
     */
    private void sendOpenOrder(View view) {
        sendOrderToServer("action", 999998);
    }

    /**
     * Sends 999997 under tag "action", which goes on the same eye-tag topic.
     */
    private void sendCloseOrder(View view) {
        sendOrderToServer("action", 999997);
    }

    /**
     * Sends 999996 under tag "action"; despite the method name, it does not use the "voice" tag.
     */
    private void sendVoiceCnOrder(View view) {
        sendOrderToServer("action", 999996);
    }

    /**
     * Static forwarders that take the activity explicitly, so code outside this class can trigger
     * the private senders.
     */
    public static void onOpenClick(ControlActivity activity, View v) {
        activity.sendOpenOrder(v);
    }

    public static void onCloseClick(ControlActivity activity, View v) {
        activity.sendCloseOrder(v);
    }

    public static void onVoiceEnClick(ControlActivity activity, View v) {
        activity.sendVoiceEnOrder(v);
    }

    public static void onVoiceCnClick(ControlActivity activity, View v) {
        activity.sendVoiceCnOrder(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, otherwise every findViewById call yields
        // null.
        setContentView(R.layout.activity_control);

        // Views must be assigned before the listener calls below, which would otherwise throw on
        // null fields.
        initView();

        // Each listener receives this activity and a fixed index; the index is the only thing that
        // tells the four listeners apart.
        btnOpen.setOnClickListener(new ControlClickListener(this, 0));
        btnClose.setOnClickListener(new ControlClickListener(this, 1));
        btnVoiceEn.setOnClickListener(new ControlClickListener(this, 2));
        btnVoiceCn.setOnClickListener(new ControlClickListener(this, 3));

        // Runs last, after rvList has been found.
        initListViewAdapter();
    }

    /**
     * 发送指令到服务器, 并最终发送到机器人执行
     */
    public void sendOrderToServer(String tag, int orderCode) {
        // All steps share one try block, so a failure at any point, such as serialising the order,
        // reading the current robot or publishing, skips the rest of the send.
        try {
            MqttOrder order = new MqttOrder();
            order.setTag(tag);
            order.setOrder(orderCode);
            MqttMessage mqttOrderMessage = new MqttMessage();
            // QoS 1 is MQTT at-least-once delivery, so the same order may reach the subscriber
            // more than once.
            mqttOrderMessage.setQos(1);
            // fastjson turns the MqttOrder into a JSON string, and the payload is that string
            // encoded as UTF-8 bytes.
            mqttOrderMessage.setPayload(JSON.toJSONString(order).getBytes(StandardCharsets.UTF_8));

            // The topic is built per robot, so an order goes only to whichever robot SpManager
            // currently holds. If no robot is set and the call throws, the exception is caught
            // below.
            String robotSn = SpManager.getCurrentRobot().getRobotCode();

            // Switching on a String calls tag.equals, so a null tag throws a NullPointerException,
            // which the catch block absorbs.
            switch (tag) {
                // "action" has no break, so it falls through and shares the eye-tag topic with
                // "eye".
                case "action":
                case "eye":
                    MqttHelper.publishRobotMessage(MqttTopicManager.getRobotCtrlEyeTagTopic(robotSn), mqttOrderMessage);
                    break;
                case "voice":
                    MqttHelper.publishRobotMessage(MqttTopicManager.getRobotCtrlVoiceTagTopic(robotSn), mqttOrderMessage);
                    break;
                // An unrecognised tag still builds the message and reads the robot code, but
                // nothing is published and no error is reported.
                default:
                    break;
            }
        } catch (Exception e) {
            // Failures are only printed to the stack trace; callers get no return value or
            // exception, so a failed send is silent on screen.
            e.printStackTrace();
        }
    }
}
