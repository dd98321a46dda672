/*
 * Shows eye options in a RecyclerView with their lock and selected states, and publishes the
 * chosen option to the current robot over MQTT. A tap goes through forwardSelectClick to
 * selectEye. For a locked item that shows the unlock dialog; otherwise it reports the item to
 * onEyeItemClickListener, moves the single selection to it and calls toUse. setData also calls
 * toUse once, when the first selected item binds while the launching intent carried an eyeCode.
 */
package com.welrirel.domon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.welrirel.domon.R;
import com.welrirel.domon.activity.EyeActivity;
import com.welrirel.domon.adapter.data.EyeItemData;
import com.welrirel.domon.common.AppConstants;
import com.welrirel.domon.helper.MqttHelper;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.common.MqttOrder;
import com.welrirel.domon.utils.MqttTopicManager;
import com.welrirel.domon.view.dialog.MYDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class EyeListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<EyeItemData> dataSource = new ArrayList();
    /**
     * Read from the hosting activity's intent in the constructor. When it is empty or absent,
     * setData never publishes on its own.
     */
    private final String tempEyeCode;
    /**
     * Cleared after the first bind-time publish, so scrolling the selected row back into view does
     * not publish again for this adapter.
     */
    private boolean theFirstUse = true;
    /**
     * Must be set before an unlocked, unselected item is tapped, because selectEye calls it
     * without a null check.
     */
    public OnEyeItemClickListener onEyeItemClickListener = null;

    public interface OnEyeItemClickListener {
        void onEyeItemClicked(EyeItemData eyeItemData, int i);
    }

    public class MyClassHolder extends RecyclerView.ViewHolder {
        private FrameLayout flTick;
        private ImageView ivEye;
        private ImageView ivLock;
        /**
         * Created on the first tap of a locked item and reused for later taps on the same holder.
         */
        private MYDialog myDialog;
        private View vLockBg;

        public MyClassHolder(View inflate) {
            super(inflate);
            this.ivEye = (ImageView) inflate.findViewById(R.id.iv_eye);
            this.flTick = (FrameLayout) inflate.findViewById(R.id.fl_tick);
            this.ivLock = (ImageView) inflate.findViewById(R.id.iv_lock);
            this.vLockBg = inflate.findViewById(R.id.v_lock_bg);
        }

        // Entry point for the click listener set in setData
        public static void forwardSelectClick(MyClassHolder myClassHolder, EyeItemData eyeItemData, int i, View view) {
            myClassHolder.selectEye(eyeItemData, i, view);
        }

        /**
         * Sets result code 100 on EyeActivity and finishes it, returning to the screen that
         * started it.
         */
        private void closeWithResult(View view) {
            ((EyeActivity) EyeListAdapter.this.context).setResult(100, new Intent());
            ((EyeActivity) EyeListAdapter.this.context).finish();
        }

        private void selectEye(EyeItemData eyeItemData, int i, View view) {
            // Tapping the selected item does nothing, so nowSelected below is always true when it
            // is reached.
            if (eyeItemData.isSelected()) {
                return;
            }

            if (!eyeItemData.unlock) {
                if (this.myDialog == null) {
                    MYDialog dialog = new MYDialog(EyeListAdapter.this.context);
                    this.myDialog = dialog;
                    dialog.setConformListener(view1 -> closeWithResult(view1));
                }
                this.myDialog.show();
                return;
            }

            // The listener runs before the selection changes, so it still sees the item as
            // unselected.
            EyeListAdapter.this.onEyeItemClickListener.onEyeItemClicked(eyeItemData, i);

            boolean nowSelected = !eyeItemData.isSelected();
            eyeItemData.setSelected(nowSelected);
            EyeListAdapter.this.notifyItemChanged(i);

            if (nowSelected) {
                // Clears the first other selected item and stops. With items 0 to 3, item 1
                // selected and item 3 tapped, item 3 becomes selected, item 1 is cleared, and rows
                // 3 and 1 are redrawn.
                for (int i2 = 0; i2 < EyeListAdapter.this.dataSource.size(); i2++) {
                    if (EyeListAdapter.this.dataSource.get(i2).isSelected() && i2 != i) {
                        EyeListAdapter.this.dataSource.get(i2).setSelected(false);
                        EyeListAdapter.this.notifyItemChanged(i2);
                        break;
                    }
                }
            }

            EyeListAdapter.toUse(eyeItemData);
        }

        private void setData(EyeItemData eyeItemData, int i) {
            if (StringUtils.isNotEmpty(eyeItemData.getUrl())) {
                Glide.with(EyeListAdapter.this.context)
                        .load(eyeItemData.url)
                        .into(this.ivEye);
            } else {
                this.ivEye.setImageResource(eyeItemData.getImageResourceId());
            }

            // Sends the preselected item's order once per adapter when it is first shown, without
            // a tap.
            if (eyeItemData.isSelected() && EyeListAdapter.this.theFirstUse && StringUtils.isNotEmpty(EyeListAdapter.this.tempEyeCode)) {
                EyeListAdapter.this.theFirstUse = false;
                EyeListAdapter.toUse(eyeItemData);
            }

            this.ivEye.setSelected(eyeItemData.isSelected());
            // 0 is View.VISIBLE: locked items show the lock and its background, and the tick shows
            // only on the selected item.
            this.vLockBg.setVisibility(eyeItemData.unlock ? View.GONE : 0);
            this.ivLock.setVisibility(eyeItemData.unlock ? View.GONE : 0);
            this.flTick.setVisibility(eyeItemData.isSelected() ? 0 : View.GONE);
            // The listener captures the item and position bound now, so a recycled holder acts on
            // its current entry.
            this.ivEye.setOnClickListener(new ItemClickListener(this, eyeItemData, i, 2));
        }
    }

    /**
     * The context must be the EyeActivity itself, since it is cast to read the intent. The list is
     * copied, but its items are shared with the caller, so selection changes reach them.
     */
    public EyeListAdapter(Context context, List<EyeItemData> list) {
        this.context = context;
        this.dataSource.addAll(list);
        Intent intent = ((EyeActivity) context).getIntent();
        this.tempEyeCode = intent.getStringExtra("eyeCode");
    }

    private static void toUse(EyeItemData eyeItemData) {
        try {
            MqttOrder mqttOrder = new MqttOrder();
            mqttOrder.setTag("eye");
            mqttOrder.setOrder(eyeItemData.getOrder());
            mqttOrder.setResZip(eyeItemData.getRobotResZip());
            mqttOrder.setResSize(eyeItemData.getRobotResSize());
            mqttOrder.setResMd5(eyeItemData.getRobotResMd5());
            // The global eye code is set before publishing, so it changes even if the publish then
            // fails.
            AppConstants.INSTANCE.setEyeCode(eyeItemData.getEyeCode());
            MqttMessage mqttMessage = new MqttMessage();
            // QoS 1 asks for delivery at least once, so the robot may receive the same order
            // twice.
            mqttMessage.setQos(1);
            mqttMessage.setPayload(JSON.toJSONString(mqttOrder).getBytes(StandardCharsets.UTF_8));
            MqttHelper.publishRobotMessage(MqttTopicManager.getRobotCtrlEyeTagTopic(SpManager.getCurrentRobot().getRobotCode()), mqttMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.dataSource.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((MyClassHolder) viewHolder).setData(this.dataSource.get(i), i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyClassHolder(LayoutInflater.from(this.context).inflate(R.layout.activity_eye_page_item, viewGroup, false));
    }
}
