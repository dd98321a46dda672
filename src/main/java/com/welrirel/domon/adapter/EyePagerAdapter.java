package com.welrirel.domon.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welrirel.domon.fragment.EyeFragment;
import com.welrirel.domon.model.EyeTabItem;
import com.welrirel.domon.model.response.res.BasicResResponseVO;

import java.util.ArrayList;

import lombok.Generated;

public class EyePagerAdapter extends FragmentStateAdapter {
    public ArrayList<EyeFragment> fragments = new ArrayList<>();
    public ArrayList<EyeTabItem> tabItems;

    public EyePagerAdapter(FragmentActivity fragmentActivity, ArrayList<EyeTabItem> arrayList, String str) {
        super(fragmentActivity);
        this.tabItems = arrayList;

        for (int i = 0; i < arrayList.size(); i++) {
            this.fragments.add(new EyeFragment(arrayList.get(i), i));
        }
    }

    @Override
    public Fragment createFragment(int i) {
        return this.fragments.get(i);
    }

    @Generated
    public ArrayList<EyeFragment> getFragments() {
        return this.fragments;
    }

    @Override
    public int getItemCount() {
        return this.tabItems.size();
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Generated
    public ArrayList<EyeTabItem> getTabItems() {
        return this.tabItems;
    }

    public void notifyRecyclerView(int i, ArrayList<BasicResResponseVO> arrayList) {
        this.fragments.get(i).notifyDataSetChanged(i, arrayList);
    }

    @Generated
    public void setFragments(ArrayList<EyeFragment> arrayList) {
        this.fragments = arrayList;
    }

    public void userFavorResList(ArrayList<BasicResResponseVO> arrayList) {
        this.fragments.get(0).userFavorResList(arrayList);
    }
}
