/*
 * Pager adapter in which each page is a vertical stack of score rows built from one inner list.
 * Binding rebuilds a page's rows from scratch. setDataList swaps in one page's list and asks only
 * that page to rebind.
 */
package com.welrirel.domon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welrirel.domon.R;
import com.welrirel.domon.adapter.data.ScoreItemData;
import com.welrirel.domon.view.ScorePageItemView;

import java.util.ArrayList;
import java.util.List;

public class ScoreViewPagerAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<List<ScoreItemData>> dataSource = new ArrayList<>();

    public ScoreViewPagerAdapter(Context context, List<List<ScoreItemData>> list) {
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

        List<ScoreItemData> dataList = dataSource.get(position);

        // Holders are reused across pages, so the old rows must be removed before new ones are
        // added. Otherwise a page would also show rows from earlier binds.
        myClassHolder.llScoreList.removeAllViews();

        for (ScoreItemData data: dataList){
            ScorePageItemView itemView = new ScorePageItemView(context);
            itemView.setData(data);
            myClassHolder.llScoreList.addView(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_score_page, parent, false);
        return new MyClassHolder(view);
    }

    public class MyClassHolder extends RecyclerView.ViewHolder{
        private LinearLayout llScoreList;

        public MyClassHolder(View itemView) {
            super(itemView);
            llScoreList = itemView.findViewById(R.id.ll_score_list);
        }
    }

    /**
     * Reads dataList at the same index it writes. dataList must have more than position entries
     * and position must be below getItemCount, or the list calls throw IndexOutOfBoundsException.
     * For example, position 2 takes dataList.get(2) and rebinds only page 2.
     */
    public void setDataList(List<List<ScoreItemData>> dataList, int position){
        this.dataSource.set(position, dataList.get(position));
        this.notifyItemChanged(position);
    }
}
