package com.welrirel.domon.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.welrirel.domon.model.response.res.BasicResResponseVO;

public final class EyeItemChildClickListener implements BaseQuickAdapter.OnItemClickListener<BasicResResponseVO> {
   public final int actionIndex;
   public final EyeFragment fragment;

   public EyeItemChildClickListener(EyeFragment fragment, int actionIndex) {
      this.actionIndex = actionIndex;
      this.fragment = fragment;
   }

   // Dispatches to the EyeFragment handler selected by actionIndex.
   @Override
   public final void onClick(BaseQuickAdapter<BasicResResponseVO, ?> source, View view, int position) {
      switch(this.actionIndex) {
      case 0:
         source.getOnItemClickListener().onClick(source, view, position);
         return;
      default:
         source.getOnItemClickListener().onClick(source, view, position);
      }
   }
}
