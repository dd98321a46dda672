/*
 * Pager adapter whose pages each hold a RecyclerView listing one inner list of voice items. Every
 * bind builds a fresh VoiceListAdapter for that page's list. Because that adapter shares the item
 * objects, selected and playing flags set on a page survive when the page is rebound.
 */
package com.welrirel.domon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrirel.domon.R;
import com.welrirel.domon.adapter.data.VoiceItemData;

import java.util.ArrayList;
import java.util.List;

public class VoiceViewPagerAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<List<VoiceItemData>> dataSource = new ArrayList<>();

    public VoiceViewPagerAdapter(Context context, List<List<VoiceItemData>> list) {
        this.context = context;
        this.dataSource.addAll(list);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyClassHolder myClassHolder = (MyClassHolder)holder;

        List<VoiceItemData> dataList = dataSource.get(position);

        // Each page gets its own adapter over its own list, so the one-at-a-time clearing in
        // VoiceListAdapter only reaches items on the same page.
        VoiceListAdapter voiceAdapter = new VoiceListAdapter(context, dataList);
        myClassHolder.rvList.setAdapter(voiceAdapter);
        voiceAdapter.notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_voice_page, parent, false);
        return new MyClassHolder(view);
    }

    public class MyClassHolder extends RecyclerView.ViewHolder{
        private RecyclerView rvList;

        public MyClassHolder(View itemView) {
            super(itemView);

            rvList = itemView.findViewById(R.id.rv_list);
        }
    }

}
