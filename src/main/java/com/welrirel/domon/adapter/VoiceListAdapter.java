/*
 * List adapter for voice rows, where each row can be selected and can be playing. Binding sets the
 * avatar, the name, the play or stop icon and the selected state from the item. It also attaches
 * two ItemClickListener instances that call back into handleSelectClick and handlePlayClick. Those
 * handlers flip the flag on the item object itself and notify the changed rows, so the state lives
 * in the items rather than in the adapter.
 */
package com.welrirel.domon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrirel.domon.R;
import com.welrirel.domon.adapter.data.VoiceItemData;

import java.util.ArrayList;
import java.util.List;

public class VoiceListAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * A new list holding the same item objects as the caller's list, so flag changes made here are
     * seen by whoever else holds those items.
     */
    private List<VoiceItemData> dataSource = new ArrayList<>();

    public VoiceListAdapter(Context context, List<VoiceItemData> dataSource) {
        this.context = context;
        this.dataSource.addAll(dataSource);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyClassHolder myClassHolder = (MyClassHolder)holder;
        VoiceItemData data = dataSource.get(position);
        myClassHolder.setData(data, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_voice_page_item, parent, false);
        return new MyClassHolder(view);
    }

    public class MyClassHolder extends RecyclerView.ViewHolder{

        private LinearLayout main;
        private ImageView ivAvatar;
        private TextView tvName;
        private ImageView ivPlay;

        public MyClassHolder(View itemView) {
            super(itemView);
            main = itemView.findViewById(R.id.main);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            ivPlay = itemView.findViewById(R.id.iv_play);
        }

        private void setData(VoiceItemData data, int position){
            ivAvatar.setImageResource(data.getImage());
            tvName.setText(data.getName());

            if (data.isPlayed()) {
                ivPlay.setImageResource(R.drawable.voice_btn_stop);
            } else {
                ivPlay.setImageResource(R.drawable.voice_btn_play);
            }

            if (data.isSelected()) {
                main.setSelected(true);
            } else {
                main.setSelected(false);
            }

            // Listeners are replaced on every bind and capture this bind's position, which is the
            // index the handlers notify.
            main.setOnClickListener(new ItemClickListener(this, data, position, 0));

            ivPlay.setOnClickListener(new ItemClickListener(this, data, position, 1));
        }

        // Toggles selection; when selecting, clears the first other selected item.
        void handleSelectClick(VoiceItemData data, int position, View view) {
            boolean selected = data.isSelected();
            data.setSelected(!selected);
            VoiceListAdapter.this.notifyItemChanged(position);

            // Another row is cleared only when a row is turned on. Example: row 1 is selected and
            // row 3 is tapped. Row 3 becomes selected and rebinds, then the loop finds row 1 at i
            // = 1, clears it and rebinds it. Tapping row 3 again turns it off and clears nothing.
            if (!selected) {
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isSelected() && i != position) {
                        dataSource.get(i).setSelected(false);
                        VoiceListAdapter.this.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }

        // Toggles playing; when starting, stops the first other playing item.
        void handlePlayClick(VoiceItemData data, int position, View view) {
            boolean played = data.isPlayed();
            data.setPlayed(!played);
            VoiceListAdapter.this.notifyItemChanged(position);

            // Same pattern as selection, but on the played flag, which setData shows as the stop
            // icon. Only the first other playing row found is stopped.
            if (!played) {
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isPlayed() && i != position) {
                        dataSource.get(i).setPlayed(false);
                        VoiceListAdapter.this.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }
}
