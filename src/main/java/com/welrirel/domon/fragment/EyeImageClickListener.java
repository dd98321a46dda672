/*
 * Click listener that forwards a tap to another image view by calling performClick on it, so that
 * view's own listener runs as if it had been tapped directly.
 */
package com.welrirel.domon.fragment;

import android.view.View;
import android.widget.ImageView;

public final class EyeImageClickListener implements View.OnClickListener {
   public final int actionIndex;
   public final EyeFragment fragment;
   public final ImageView firstImageView;
   public final ImageView secondImageView;

   public EyeImageClickListener(EyeFragment fragment, ImageView firstImageView, ImageView secondImageView, int actionIndex) {
      this.actionIndex = actionIndex;
      this.fragment = fragment;
      this.firstImageView = firstImageView;
      this.secondImageView = secondImageView;
   }

   // Dispatches to the EyeFragment handler selected by actionIndex.
   @Override
   public final void onClick(View view) {
      // Case 0 and any other index both call performClick on firstImageView, so the outcome is the
      // same for every actionIndex.
      switch(this.actionIndex) {
      case 0:
         ImageView packFirst = this.firstImageView;
         ImageView packSecond = this.secondImageView;
         packFirst.performClick();
         return;
      default:
         ImageView favorFirst = this.firstImageView;
         ImageView favorSecond = this.secondImageView;
         favorFirst.performClick();
      }
   }
}
