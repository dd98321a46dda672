/*
 * Click listener that re-fires a tap as a click on one of three stage backgrounds in
 * SkillGrowthFragment's binding, so those views' own handlers do the work.
 */
package com.welrirel.domon.fragment;

import android.view.View;

public final class SkillGrowthClickListener implements View.OnClickListener {
   public final int actionIndex;
   public final SkillGrowthFragment fragment;

   public SkillGrowthClickListener(SkillGrowthFragment fragment, int actionIndex) {
      this.actionIndex = actionIndex;
      this.fragment = fragment;
   }

   // Dispatches to the SkillGrowthFragment handler selected by actionIndex.
   @Override
   public final void onClick(View view) {
      // 0 maps to the first stage, 1 to the second, and any other value, negative ones included,
      // to the third.
      switch(this.actionIndex) {
      case 0:
         this.fragment.getBinding().flFirstStageBg.performClick();
         return;
      case 1:
         this.fragment.getBinding().flSecondStageBg.performClick();
         return;
      default:
         this.fragment.getBinding().flThirdStageBg.performClick();
      }
   }
}
