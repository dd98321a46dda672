/*
 * Pages lists of eye options, where each page is a sideways-scrolling two-row grid driven by its
 * own EyeListAdapter. onBindViewHolder builds that inner adapter and scrolls to the page's
 * selected item. It also wires item clicks through EyeClickDispatcher and forwardItemClick to
 * dispatchItemClick, which reports to onItemClickListener.
 */
package com.welrirel.domon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrirel.domon.R;
import com.welrirel.domon.adapter.data.EyeItemData;

import java.util.ArrayList;
import java.util.List;

public class EyeViewPagerAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Each inner list is one page. The constructor copies the outer list, but the inner lists and
     * their items are shared with the caller.
     */
    private List<List<EyeItemData>> dataSource = new ArrayList();
    public OnItemClickListener onItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClicked(EyeItemData eyeItemData, int i);
    }

    public class MyClassHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvList;

        public MyClassHolder(View inflate) {
            super(inflate);
            this.rvList = (RecyclerView) inflate.findViewById(R.id.rv_list);
            // With HORIZONTAL orientation, the span count of 2 means two rows that scroll
            // sideways.
            this.rvList.setLayoutManager(new GridLayoutManager(inflate.getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        }
    }

    public EyeViewPagerAdapter(Context context, List<List<EyeItemData>> list) {
        this.context = context;
        this.dataSource.addAll(list);
    }

    // Entry point for the item click listener set in onBindViewHolder
    public static void forwardItemClick(EyeViewPagerAdapter eyeViewPagerAdapter, int i, EyeItemData eyeItemData, int i2) {
        eyeViewPagerAdapter.dispatchItemClick(i, eyeItemData, i2);
    }

    /**
     * Hands the item and i to onItemClickListener, which starts null and must be set before any
     * item is clicked.
     */
    private void dispatchItemClick(int i, EyeItemData eyeItemData, int i2) {
        this.onItemClickListener.onItemClicked(eyeItemData, i);
    }

    @Override
    public int getItemCount() {
        return this.dataSource.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyClassHolder myClassHolder = (MyClassHolder) viewHolder;
        List<EyeItemData> list = this.dataSource.get(i);
        // A fresh inner adapter is made on every bind, so its one-time publish of a preselected
        // item can run again whenever the page is rebound. Its constructor casts context to
        // EyeActivity, so this adapter needs that activity too.
        EyeListAdapter eyeListAdapter = new EyeListAdapter(this.context, list);
        myClassHolder.rvList.setAdapter(eyeListAdapter);
        // Scrolls to the first selected item. If no item is selected, the list is not scrolled.
        int i2 = 0;
        while (true) {
            if (i2 >= list.size()) {
                break;
            }
            if (list.get(i2).selected) {
                myClassHolder.rvList.scrollToPosition(i2);
                break;
            }
            i2++;
        }
        // Setting the listener after setAdapter is fine because it is read only when an item is
        // tapped; it is built with this page's position i.
        eyeListAdapter.onEyeItemClickListener = new EyeClickDispatcher(this, i);

        eyeListAdapter.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyClassHolder(LayoutInflater.from(this.context).inflate(R.layout.activity_eye_page, viewGroup, false));
    }
}
