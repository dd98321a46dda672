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
      switch(this.actionIndex) {
      case 0:
         this.fragment.showSkill(1);
         return;
      case 1:
         this.fragment.showSkill(2);
         return;
      default:
         this.fragment.showSkill(3);
      }
   }
}
