/*
 * Adapter item-click listener that turns a tap at a list position into an onEyeItemClicked call on
 * one of two listeners held by EyeFragment, passing the tapped item and its position.
 */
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

   // Dispatches to the EyeFragment listener selected by actionIndex: 0 the pack list's, else the
   // favorites list's.
   @Override
   public final void onClick(BaseQuickAdapter<BasicResResponseVO, ?> source, View view, int position) {
      switch(this.actionIndex) {
      case 0:
         // The listener is fetched from the fragment at click time, not at construction, so a
         // listener replaced later on the fragment still receives the clicks.
         this.fragment.getOnEyeItemClickListener().onEyeItemClicked(source.getItem(position), position);
         return;
      default:
         this.fragment.getOnEyeItemClickListener2().onEyeItemClicked(source.getItem(position), position);
      }
   }
}
