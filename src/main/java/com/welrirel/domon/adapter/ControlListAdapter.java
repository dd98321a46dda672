/*
 * Shows ControlData entries as named buttons in a RecyclerView and, when one is tapped, sends that
 * entry's order to the server through the hosting ControlActivity. onCreateViewHolder inflates an
 * item row and onBindViewHolder hands the entry to the holder's setData. The click travels back
 * through forwardSetDataClick to sendControlOrder.
 */
package com.welrirel.domon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrirel.domon.R;
import com.welrirel.domon.activity.ControlActivity;
import com.welrirel.domon.adapter.data.ControlData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ControlListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The constructor copies the given entries into this list, so later changes to the caller's
     * list do not show here; the entries themselves are shared.
     */
    private List<ControlData> dataSource = new ArrayList<>();

    public class MyClassHolder extends RecyclerView.ViewHolder {
        private LinearLayout main;
        private TextView tvName;

        public MyClassHolder(View inflate) {
            super(inflate);
            this.main = inflate.findViewById(R.id.main);
            this.tvName = inflate.findViewById(R.id.tv_name);
        }

        // Entry point for the click listener set in setData
        public static void forwardSetDataClick(MyClassHolder myClassHolder, ControlData controlData, View view) {
            myClassHolder.sendControlOrder(controlData, view);
        }

        /**
         * Casts the adapter's context to ControlActivity, so the adapter must be created with that
         * activity or a click throws ClassCastException. The entry's order is sent with "action"
         * as the first argument.
         */
        private void sendControlOrder(ControlData controlData, View view) {
            ((ControlActivity) ControlListAdapter.this.context).sendOrderToServer("action", controlData.getOrder());
        }

        private void setData(ControlData controlData, int i) {
            // An entry with no name is hidden with INVISIBLE rather than GONE, so its cell still
            // takes up room and the other buttons keep their places.
            if (StringUtils.isEmpty(controlData.getName())) {
                this.main.setVisibility(View.INVISIBLE);
                return;
            }
            this.main.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(controlData.getName())) {
                this.tvName.setText(controlData.getName());
            } else {
                this.tvName.setText(controlData.getNameResourceId());
            }
            this.tvName.setTextColor(ControlListAdapter.this.context.getColor(R.color.white));
            this.tvName.setBackgroundResource(controlData.getBackgroundResourceId());
            // A new listener is made on each bind and carries the entry bound now, so a recycled
            // row never sends the order of its previous entry.
            this.tvName.setOnClickListener(new AdapterClickDispatcher(0, this, controlData));
        }
    }

    public ControlListAdapter(Context context, List<ControlData> list) {
        this.context = context;
        this.dataSource.addAll(list);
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
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyClassHolder(LayoutInflater.from(this.context).inflate(R.layout.activity_control_item, viewGroup, false));
    }
}
