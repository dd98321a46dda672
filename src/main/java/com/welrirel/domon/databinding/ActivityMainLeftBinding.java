/*
 * Binds the views of the activity_main_left layout to typed, final fields so callers can reach
 * every child view without repeated lookups. Control runs from either inflate overload, which
 * inflates the layout and optionally attaches it, into bind, which looks up each required id under
 * the root. bind throws a NullPointerException naming the first id it cannot find; otherwise it
 * passes every found view to the private constructor. An instance holds only these references and
 * never changes them after construction.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.BrightnessControlView;


import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, so a binding that exists always has a non-null reference for
 * every field.
 */
public final class ActivityMainLeftBinding implements ViewBinding {
  /**
   * Same object as llLeft: the layout's top element is the LinearLayout itself, so getRoot and
   * llLeft return one view.
   */
  private final LinearLayout rootView;

  public final BrightnessControlView bcvLight;

  public final BrightnessControlView bcvVoice;

  public final FrameLayout flCharacter;

  public final FrameLayout flDrawDream;

  public final FrameLayout flEyes;

  public final FrameLayout flGrowthDiary;

  public final FrameLayout flMood;

  public final FrameLayout flSkill;

  public final FrameLayout flState;

  public final FrameLayout flVoice;

  public final FrameLayout flXmasEnter;

  public final GifImageView givHunger;

  public final GifImageView givMood;

  public final GifImageView givXmasMonth;

  public final ImageView ivBcvLight;

  public final ImageView ivBcvVoice;

  public final ImageView ivCard;

  public final ImageView ivCharging;

  public final ImageView ivEyesRedDot;

  public final ImageView ivGpt;

  public final ImageView ivSkillRedDot;

  public final ImageView ivTest;

  public final ImageView ivVoiceRedDot;

  public final ImageView ivWifiPop;

  public final ImageView ivXmasMonth;

  public final LinearLayout llAllScoreDetail;

  /**
   * Filled from the root view rather than from a child lookup, so it is identical to rootView.
   */
  public final LinearLayout llLeft;

  public final LinearLayout llMainLeftScore;

  public final LinearLayout llPeople;

  public final LinearLayout llRobotNameLeft;

  public final LinearLayout llScore;

  public final LinearLayout llScoreDetail;

  public final TextView tvAgeDay;

  public final TextView tvAgeHour;

  public final TextView tvBattery;

  public final TextView tvCurrentSkill;

  public final TextView tvDate;

  public final TextView tvDay;

  public final TextView tvMainDaysOfCompanionship;

  public final TextView tvMainTodayScore;

  public final TextView tvMoodName;

  public final TextView tvPeopleNum;

  public final TextView tvRobotNameLeft;

  /**
   * Declared as plain View because bind does no cast for this id, so any view class in the layout
   * is accepted here.
   */
  public final View vBattery;

  public final View vWifi;

  /**
   * Does no null checks of its own; it relies on bind having already found each view, and its
   * parameter order must match the argument order in bind's return statement.
   */
  private ActivityMainLeftBinding(LinearLayout rootView,
      BrightnessControlView bcvLight, BrightnessControlView bcvVoice,
      FrameLayout flCharacter, FrameLayout flDrawDream,
      FrameLayout flEyes, FrameLayout flGrowthDiary, FrameLayout flMood,
      FrameLayout flSkill, FrameLayout flState, FrameLayout flVoice,
      FrameLayout flXmasEnter, GifImageView givHunger,
      GifImageView givMood, GifImageView givXmasMonth, ImageView ivBcvLight,
      ImageView ivBcvVoice, ImageView ivCard, ImageView ivCharging,
      ImageView ivEyesRedDot, ImageView ivGpt, ImageView ivSkillRedDot,
      ImageView ivTest, ImageView ivVoiceRedDot, ImageView ivWifiPop,
      ImageView ivXmasMonth, LinearLayout llAllScoreDetail,
      LinearLayout llLeft, LinearLayout llMainLeftScore,
      LinearLayout llPeople, LinearLayout llRobotNameLeft,
      LinearLayout llScore, LinearLayout llScoreDetail, TextView tvAgeDay,
      TextView tvAgeHour, TextView tvBattery, TextView tvCurrentSkill,
      TextView tvDate, TextView tvDay,
      TextView tvMainDaysOfCompanionship, TextView tvMainTodayScore,
      TextView tvMoodName, TextView tvPeopleNum,
      TextView tvRobotNameLeft, View vBattery, View vWifi) {
    this.rootView = rootView;
    this.bcvLight = bcvLight;
    this.bcvVoice = bcvVoice;
    this.flCharacter = flCharacter;
    this.flDrawDream = flDrawDream;
    this.flEyes = flEyes;
    this.flGrowthDiary = flGrowthDiary;
    this.flMood = flMood;
    this.flSkill = flSkill;
    this.flState = flState;
    this.flVoice = flVoice;
    this.flXmasEnter = flXmasEnter;
    this.givHunger = givHunger;
    this.givMood = givMood;
    this.givXmasMonth = givXmasMonth;
    this.ivBcvLight = ivBcvLight;
    this.ivBcvVoice = ivBcvVoice;
    this.ivCard = ivCard;
    this.ivCharging = ivCharging;
    this.ivEyesRedDot = ivEyesRedDot;
    this.ivGpt = ivGpt;
    this.ivSkillRedDot = ivSkillRedDot;
    this.ivTest = ivTest;
    this.ivVoiceRedDot = ivVoiceRedDot;
    this.ivWifiPop = ivWifiPop;
    this.ivXmasMonth = ivXmasMonth;
    this.llAllScoreDetail = llAllScoreDetail;
    this.llLeft = llLeft;
    this.llMainLeftScore = llMainLeftScore;
    this.llPeople = llPeople;
    this.llRobotNameLeft = llRobotNameLeft;
    this.llScore = llScore;
    this.llScoreDetail = llScoreDetail;
    this.tvAgeDay = tvAgeDay;
    this.tvAgeHour = tvAgeHour;
    this.tvBattery = tvBattery;
    this.tvCurrentSkill = tvCurrentSkill;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMainDaysOfCompanionship = tvMainDaysOfCompanionship;
    this.tvMainTodayScore = tvMainTodayScore;
    this.tvMoodName = tvMoodName;
    this.tvPeopleNum = tvPeopleNum;
    this.tvRobotNameLeft = tvRobotNameLeft;
    this.vBattery = vBattery;
    this.vWifi = vWifi;
  }

  /**
   * Gives the LinearLayout that bind received, for callers such as setContentView or an adapter
   * that need the whole tree.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned tree is detached and any layout_*
   * attributes on the root are not resolved against a parent.
   */
  public static ActivityMainLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static ActivityMainLeftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so the inflater only reads the parent's layout params;
    // attaching, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.activity_main_left, parent, false);
    if (attachToParent) {
      // addView puts the root after any children the parent already has.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root may already
    // sit in the parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout; a different class fails with a
   * ClassCastException when the root is cast, and only once every lookup before that cast has
   * succeeded.
   */
  public static ActivityMainLeftBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // error path after it.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if both fl_mood and
      // tv_day are absent, only fl_mood is reported.
      id = R.id.bcv_light;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent; a view with a matching id but another class fails this cast with a
      // ClassCastException rather than the missing-view message.
      BrightnessControlView bcvLight = (BrightnessControlView) ViewBindings.findChildViewById(rootView, id);
      if (bcvLight == null) {
        break missingId;
      }

      id = R.id.bcv_voice;
      BrightnessControlView bcvVoice = (BrightnessControlView) ViewBindings.findChildViewById(rootView, id);
      if (bcvVoice == null) {
        break missingId;
      }

      id = R.id.fl_character;
      FrameLayout flCharacter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCharacter == null) {
        break missingId;
      }

      id = R.id.fl_draw_dream;
      FrameLayout flDrawDream = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDrawDream == null) {
        break missingId;
      }

      id = R.id.fl_eyes;
      FrameLayout flEyes = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEyes == null) {
        break missingId;
      }

      id = R.id.fl_growth_diary;
      FrameLayout flGrowthDiary = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGrowthDiary == null) {
        break missingId;
      }

      id = R.id.fl_mood;
      FrameLayout flMood = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMood == null) {
        break missingId;
      }

      id = R.id.fl_skill;
      FrameLayout flSkill = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSkill == null) {
        break missingId;
      }

      id = R.id.fl_state;
      FrameLayout flState = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flState == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      FrameLayout flVoice = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }

      id = R.id.fl_xmas_enter;
      FrameLayout flXmasEnter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flXmasEnter == null) {
        break missingId;
      }

      id = R.id.giv_hunger;
      GifImageView givHunger = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (givHunger == null) {
        break missingId;
      }

      id = R.id.giv_mood;
      GifImageView givMood = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (givMood == null) {
        break missingId;
      }

      id = R.id.giv_xmas_month;
      GifImageView givXmasMonth = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (givXmasMonth == null) {
        break missingId;
      }

      // The ImageView lookups follow the same pattern, each stopping the whole bind on the first
      // null.
      id = R.id.iv_bcv_light;
      ImageView ivBcvLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBcvLight == null) {
        break missingId;
      }

      id = R.id.iv_bcv_voice;
      ImageView ivBcvVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBcvVoice == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_charging;
      ImageView ivCharging = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCharging == null) {
        break missingId;
      }

      id = R.id.iv_eyes_red_dot;
      ImageView ivEyesRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEyesRedDot == null) {
        break missingId;
      }

      id = R.id.iv_gpt;
      ImageView ivGpt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGpt == null) {
        break missingId;
      }

      id = R.id.iv_skill_red_dot;
      ImageView ivSkillRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkillRedDot == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.iv_voice_red_dot;
      ImageView ivVoiceRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceRedDot == null) {
        break missingId;
      }

      id = R.id.iv_wifi_pop;
      ImageView ivWifiPop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWifiPop == null) {
        break missingId;
      }

      id = R.id.iv_xmas_month;
      ImageView ivXmasMonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivXmasMonth == null) {
        break missingId;
      }

      // Last lookup before the root cast, so a missing ll_all_score_detail is reported before any
      // check of the root's class.
      id = R.id.ll_all_score_detail;
      LinearLayout llAllScoreDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAllScoreDetail == null) {
        break missingId;
      }

      // No lookup and no id update here: this entry is the root, so it cannot be missing and the
      // cast only depends on the caller's argument.
      LinearLayout llLeft = (LinearLayout) rootView;

      // Lookups resume after the root cast, with id again tracking the view being searched for.
      id = R.id.ll_main_left_score;
      LinearLayout llMainLeftScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMainLeftScore == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.ll_robot_name_left;
      LinearLayout llRobotNameLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRobotNameLeft == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_score_detail;
      LinearLayout llScoreDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScoreDetail == null) {
        break missingId;
      }

      // The TextView lookups keep the same stop-on-first-miss rule, so their order decides which
      // id appears in the error.
      id = R.id.tv_age_day;
      TextView tvAgeDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgeDay == null) {
        break missingId;
      }

      id = R.id.tv_age_hour;
      TextView tvAgeHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgeHour == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_current_skill;
      TextView tvCurrentSkill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSkill == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_main_days_of_companionship;
      TextView tvMainDaysOfCompanionship = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainDaysOfCompanionship == null) {
        break missingId;
      }

      id = R.id.tv_main_today_score;
      TextView tvMainTodayScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainTodayScore == null) {
        break missingId;
      }

      id = R.id.tv_mood_name;
      TextView tvMoodName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoodName == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_robot_name_left;
      TextView tvRobotNameLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRobotNameLeft == null) {
        break missingId;
      }

      // Neither this lookup nor the next is cast, matching the View-typed fields.
      id = R.id.v_battery;
      View vBattery = ViewBindings.findChildViewById(rootView, id);
      if (vBattery == null) {
        break missingId;
      }

      id = R.id.v_wifi;
      View vWifi = ViewBindings.findChildViewById(rootView, id);
      if (vWifi == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast again here and
      // passed both as the root and, through llLeft, as the field.
      return new ActivityMainLeftBinding((LinearLayout) rootView, bcvLight, bcvVoice, flCharacter,
          flDrawDream, flEyes, flGrowthDiary, flMood, flSkill, flState, flVoice, flXmasEnter,
          givHunger, givMood, givXmasMonth, ivBcvLight, ivBcvVoice, ivCard, ivCharging,
          ivEyesRedDot, ivGpt, ivSkillRedDot, ivTest, ivVoiceRedDot, ivWifiPop, ivXmasMonth,
          llAllScoreDetail, llLeft, llMainLeftScore, llPeople, llRobotNameLeft, llScore,
          llScoreDetail, tvAgeDay, tvAgeHour, tvBattery, tvCurrentSkill, tvDate, tvDay,
          tvMainDaysOfCompanionship, tvMainTodayScore, tvMoodName, tvPeopleNum, tvRobotNameLeft,
          vBattery, vWifi);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, e.g. a missing
    // tv_date gives a name ending in id/tv_date; if the id is not in the resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so the failure happens at binding time rather than later,
    // when a null field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
