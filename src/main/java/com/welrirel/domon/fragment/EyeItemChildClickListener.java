package com.welrirel.domon.fragment;

import android.view.View;

import v2.f_2;
import v2.j_2;

public final class EyeItemChildClickListener implements f_2 {
   public final int actionIndex;
   public final EyeFragment fragment;

   public EyeItemChildClickListener(EyeFragment fragment, int actionIndex) {
      this.actionIndex = actionIndex;
      this.fragment = fragment;
   }

   // Dispatches to the EyeFragment handler selected by actionIndex.
   @Override
   public final void c(j_2 source, View view, int position) {
      switch(this.actionIndex) {
      case 0:
         EyeFragment.onPackItemClick(this.fragment, source, view, position);
         return;
      default:
         EyeFragment.onFavorItemClick(this.fragment, source, view, position);
      }
   }
}
