/*
 * Builds a holder of typed references to the views of the activity_christmas_month layout, so
 * callers read final fields instead of looking up ids again. The inflate overloads chain into one
 * another and end in bind. bind walks a fixed list of ids under the root, casts each view it finds
 * to its declared type, and wraps each of the 31 include_day views with
 * IncludeXmasDayBinding.bind. It then hands everything to the private constructor. The first id
 * that cannot be found stops the walk with a NullPointerException naming that id, so a returned
 * instance has every field set.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so getRoot is the one method code that only knows the interface can
 * call. Every view field is public, final and assigned once in the constructor; nothing in the
 * class changes them later.
 */
public final class ActivityChristmasMonthBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot. It is typed FrameLayout
   * because bind casts the root view it receives to FrameLayout before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The first of the 61 public view fields. Each is marked NonNull because bind only reaches the
   * constructor after every lookup returned a view.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flMonthMain;

  @NonNull
  public final FrameLayout flShowAward;

  /**
   * Holds a nested binding rather than a raw view. bind found the include_day1 view and passed it
   * to IncludeXmasDayBinding.bind, so this object's own fields reach into that included layout.
   */
  @NonNull
  public final IncludeXmasDayBinding includeDay1;

  @NonNull
  public final IncludeXmasDayBinding includeDay10;

  @NonNull
  public final IncludeXmasDayBinding includeDay11;

  @NonNull
  public final IncludeXmasDayBinding includeDay12;

  @NonNull
  public final IncludeXmasDayBinding includeDay13;

  @NonNull
  public final IncludeXmasDayBinding includeDay14;

  @NonNull
  public final IncludeXmasDayBinding includeDay15;

  @NonNull
  public final IncludeXmasDayBinding includeDay16;

  @NonNull
  public final IncludeXmasDayBinding includeDay17;

  @NonNull
  public final IncludeXmasDayBinding includeDay18;

  @NonNull
  public final IncludeXmasDayBinding includeDay19;

  /**
   * The fields are declared in string order of their names, which puts includeDay2 after
   * includeDay19 and includeDay3 after includeDay29. The constructor parameters and the call in
   * bind follow the same order. Any new field must be added at the same position in all three
   * places, or values will land in the wrong fields.
   */
  @NonNull
  public final IncludeXmasDayBinding includeDay2;

  @NonNull
  public final IncludeXmasDayBinding includeDay20;

  @NonNull
  public final IncludeXmasDayBinding includeDay21;

  @NonNull
  public final IncludeXmasDayBinding includeDay22;

  @NonNull
  public final IncludeXmasDayBinding includeDay23;

  @NonNull
  public final IncludeXmasDayBinding includeDay24;

  @NonNull
  public final IncludeXmasDayBinding includeDay25;

  @NonNull
  public final IncludeXmasDayBinding includeDay26;

  @NonNull
  public final IncludeXmasDayBinding includeDay27;

  @NonNull
  public final IncludeXmasDayBinding includeDay28;

  @NonNull
  public final IncludeXmasDayBinding includeDay29;

  @NonNull
  public final IncludeXmasDayBinding includeDay3;

  @NonNull
  public final IncludeXmasDayBinding includeDay30;

  @NonNull
  public final IncludeXmasDayBinding includeDay31;

  @NonNull
  public final IncludeXmasDayBinding includeDay4;

  @NonNull
  public final IncludeXmasDayBinding includeDay5;

  @NonNull
  public final IncludeXmasDayBinding includeDay6;

  @NonNull
  public final IncludeXmasDayBinding includeDay7;

  @NonNull
  public final IncludeXmasDayBinding includeDay8;

  @NonNull
  public final IncludeXmasDayBinding includeDay9;

  /**
   * Declared as a MaterialCardView, not an ImageView. bind casts the view found under
   * R.id.iv_character_point to MaterialCardView, so the layout element with that id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView ivCharacterPoint;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFirstWeek;

  @NonNull
  public final LinearLayout llFourthWeek;

  @NonNull
  public final LinearLayout llLastWeek;

  @NonNull
  public final LinearLayout llSecondWeek;

  @NonNull
  public final LinearLayout llThirdWeek;

  /**
   * Typed as the app's own MYTitleBar. bind casts to that class, so the layout element under
   * R.id.title_bar must be a MYTitleBar or a subclass of it.
   */
  @NonNull
  public final MYTitleBar titleBar;

  @NonNull
  public final TextView tvAllEyeName;

  @NonNull
  public final TextView tvCurrentDayTime;

  @NonNull
  public final TextView tvEyeName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvOneKeyGetAward;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * tvWeek1 through tvWeek7 are seven separate fields with no array or list over them. Code that
   * handles them as a group has to name each one.
   */
  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  /**
   * Private, so instances come only from bind, which checks every reference first. It stores the
   * 62 arguments positionally. Two arguments of the same type swapped at the call site would still
   * compile but land in the wrong fields.
   */
  private ActivityChristmasMonthBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flMonthMain, @NonNull FrameLayout flShowAward,
      @NonNull IncludeXmasDayBinding includeDay1, @NonNull IncludeXmasDayBinding includeDay10,
      @NonNull IncludeXmasDayBinding includeDay11, @NonNull IncludeXmasDayBinding includeDay12,
      @NonNull IncludeXmasDayBinding includeDay13, @NonNull IncludeXmasDayBinding includeDay14,
      @NonNull IncludeXmasDayBinding includeDay15, @NonNull IncludeXmasDayBinding includeDay16,
      @NonNull IncludeXmasDayBinding includeDay17, @NonNull IncludeXmasDayBinding includeDay18,
      @NonNull IncludeXmasDayBinding includeDay19, @NonNull IncludeXmasDayBinding includeDay2,
      @NonNull IncludeXmasDayBinding includeDay20, @NonNull IncludeXmasDayBinding includeDay21,
      @NonNull IncludeXmasDayBinding includeDay22, @NonNull IncludeXmasDayBinding includeDay23,
      @NonNull IncludeXmasDayBinding includeDay24, @NonNull IncludeXmasDayBinding includeDay25,
      @NonNull IncludeXmasDayBinding includeDay26, @NonNull IncludeXmasDayBinding includeDay27,
      @NonNull IncludeXmasDayBinding includeDay28, @NonNull IncludeXmasDayBinding includeDay29,
      @NonNull IncludeXmasDayBinding includeDay3, @NonNull IncludeXmasDayBinding includeDay30,
      @NonNull IncludeXmasDayBinding includeDay31, @NonNull IncludeXmasDayBinding includeDay4,
      @NonNull IncludeXmasDayBinding includeDay5, @NonNull IncludeXmasDayBinding includeDay6,
      @NonNull IncludeXmasDayBinding includeDay7, @NonNull IncludeXmasDayBinding includeDay8,
      @NonNull IncludeXmasDayBinding includeDay9,
      @NonNull MaterialCardView ivCharacterPoint, @NonNull ImageView ivEye,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFirstWeek, @NonNull LinearLayout llFourthWeek,
      @NonNull LinearLayout llLastWeek, @NonNull LinearLayout llSecondWeek,
      @NonNull LinearLayout llThirdWeek, @NonNull MYTitleBar titleBar,
      @NonNull TextView tvAllEyeName, @NonNull TextView tvCurrentDayTime,
      @NonNull TextView tvEyeName, @NonNull TextView tvLeftTime,
      @NonNull TextView tvOneKeyGetAward, @NonNull TextView tvRule, @NonNull TextView tvScore,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitleTime,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
      @NonNull TextView tvWeek4, @NonNull TextView tvWeek5, @NonNull TextView tvWeek6,
      @NonNull TextView tvWeek7) {
    // Assignments only, with no checks, copying or listener setup. Whatever bind passes is kept
    // as-is, so each field points at the same view object that lives in the inflated hierarchy.
    this.rootView = rootView;
    this.flBack = flBack;
    this.flMonthMain = flMonthMain;
    this.flShowAward = flShowAward;
    this.includeDay1 = includeDay1;
    this.includeDay10 = includeDay10;
    this.includeDay11 = includeDay11;
    this.includeDay12 = includeDay12;
    this.includeDay13 = includeDay13;
    this.includeDay14 = includeDay14;
    this.includeDay15 = includeDay15;
    this.includeDay16 = includeDay16;
    this.includeDay17 = includeDay17;
    this.includeDay18 = includeDay18;
    this.includeDay19 = includeDay19;
    this.includeDay2 = includeDay2;
    this.includeDay20 = includeDay20;
    this.includeDay21 = includeDay21;
    this.includeDay22 = includeDay22;
    this.includeDay23 = includeDay23;
    this.includeDay24 = includeDay24;
    this.includeDay25 = includeDay25;
    this.includeDay26 = includeDay26;
    this.includeDay27 = includeDay27;
    this.includeDay28 = includeDay28;
    this.includeDay29 = includeDay29;
    this.includeDay3 = includeDay3;
    this.includeDay30 = includeDay30;
    this.includeDay31 = includeDay31;
    this.includeDay4 = includeDay4;
    this.includeDay5 = includeDay5;
    this.includeDay6 = includeDay6;
    this.includeDay7 = includeDay7;
    this.includeDay8 = includeDay8;
    this.includeDay9 = includeDay9;
    this.ivCharacterPoint = ivCharacterPoint;
    this.ivEye = ivEye;
    this.ivLoading = ivLoading;
    this.llBottom = llBottom;
    this.llFirstWeek = llFirstWeek;
    this.llFourthWeek = llFourthWeek;
    this.llLastWeek = llLastWeek;
    this.llSecondWeek = llSecondWeek;
    this.llThirdWeek = llThirdWeek;
    this.titleBar = titleBar;
    this.tvAllEyeName = tvAllEyeName;
    this.tvCurrentDayTime = tvCurrentDayTime;
    this.tvEyeName = tvEyeName;
    this.tvLeftTime = tvLeftTime;
    this.tvOneKeyGetAward = tvOneKeyGetAward;
    this.tvRule = tvRule;
    this.tvScore = tvScore;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitleTime = tvTitleTime;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns FrameLayout instead of View. Callers
   * holding this concrete type can use the root as a FrameLayout without a cast, for example when
   * passing it to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent. It delegates with parent null and attachToParent
   * false, so the layout's root layout params are resolved without a parent and the view is
   * attached to nothing.
   */
  @NonNull
  public static ActivityChristmasMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the method calls parent.addView directly.
   */
  @NonNull
  public static ActivityChristmasMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then cast the parent to FrameLayout and search from the
    // wrong view. parent is still passed so the root's layout params are created for that
    // container.
    View root = inflater.inflate(R.layout.activity_christmas_month, parent, false);
    // Attaches by hand only after inflation, so root stays the layout's own top view for bind.
    // addView runs before bind, so if a lookup fails the view has already been added to parent
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment. The lookups search only under root, so attaching first
    // does not change which views they find.
    return bind(root);
  }

  /**
   * Public entry point for a view inflated elsewhere, such as by a framework or by the overload
   * above. rootView must be the top view of this layout and a FrameLayout. The cast to FrameLayout
   * happens only at the final constructor call, after all 61 lookups have passed.
   */
  @NonNull
  public static ActivityChristmasMonthBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so that
    // after a break it still names the id whose lookup failed, which the error message below
    // reads.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out of it and skips
    // straight to the throw, while the normal path returns from inside the block. The label and
    // the String missingId declared after the block share a name, which Java allows because labels
    // live in a separate namespace.
    missingId: {
      // id is assigned before each lookup rather than passing the constant straight into the call.
      // A break on the following null check then leaves id holding exactly the id that failed.
      id = R.id.fl_back;
      // ViewBindings.findChildViewById searches beneath rootView and returns null, not an
      // exception, when no view has the id. The cast to the field's type happens here, so a view
      // of another class under this id fails immediately with ClassCastException, not with the
      // missing-view message.
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      // Every view in this layout is treated as required. No lookup has a fallback, so the absence
      // of any one of them makes bind fail.
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_month_main;
      FrameLayout flMonthMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMonthMain == null) {
        break missingId;
      }

      id = R.id.fl_show_award;
      FrameLayout flShowAward = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShowAward == null) {
        break missingId;
      }

      // Included layouts are found as plain View, since the type to check is that of the included
      // layout's own binding. After the null check the view goes to IncludeXmasDayBinding.bind,
      // which does its own lookups inside it.
      id = R.id.include_day1;
      View includeDay1 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay1 == null) {
        break missingId;
      }
      // The nested bind runs right away, before the next id is looked up. A failure inside an
      // included layout therefore surfaces from IncludeXmasDayBinding.bind, not from the break
      // below, and the remaining lookups in this method never run.
      IncludeXmasDayBinding binding_includeDay1 = IncludeXmasDayBinding.bind(includeDay1);

      id = R.id.include_day10;
      View includeDay10 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay10 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay10 = IncludeXmasDayBinding.bind(includeDay10);

      id = R.id.include_day11;
      View includeDay11 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay11 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay11 = IncludeXmasDayBinding.bind(includeDay11);

      id = R.id.include_day12;
      View includeDay12 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay12 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay12 = IncludeXmasDayBinding.bind(includeDay12);

      id = R.id.include_day13;
      View includeDay13 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay13 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay13 = IncludeXmasDayBinding.bind(includeDay13);

      id = R.id.include_day14;
      View includeDay14 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay14 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay14 = IncludeXmasDayBinding.bind(includeDay14);

      id = R.id.include_day15;
      View includeDay15 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay15 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay15 = IncludeXmasDayBinding.bind(includeDay15);

      id = R.id.include_day16;
      View includeDay16 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay16 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay16 = IncludeXmasDayBinding.bind(includeDay16);

      id = R.id.include_day17;
      View includeDay17 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay17 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay17 = IncludeXmasDayBinding.bind(includeDay17);

      id = R.id.include_day18;
      View includeDay18 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay18 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay18 = IncludeXmasDayBinding.bind(includeDay18);

      id = R.id.include_day19;
      View includeDay19 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay19 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay19 = IncludeXmasDayBinding.bind(includeDay19);

      // Lookups run in the same string order as the fields, so include_day2 is checked only after
      // include_day10 through include_day19. If several ids are missing, the exception names the
      // first one in this order, not the lowest day number.
      id = R.id.include_day2;
      View includeDay2 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay2 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay2 = IncludeXmasDayBinding.bind(includeDay2);

      id = R.id.include_day20;
      View includeDay20 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay20 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay20 = IncludeXmasDayBinding.bind(includeDay20);

      id = R.id.include_day21;
      View includeDay21 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay21 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay21 = IncludeXmasDayBinding.bind(includeDay21);

      id = R.id.include_day22;
      View includeDay22 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay22 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay22 = IncludeXmasDayBinding.bind(includeDay22);

      id = R.id.include_day23;
      View includeDay23 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay23 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay23 = IncludeXmasDayBinding.bind(includeDay23);

      id = R.id.include_day24;
      View includeDay24 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay24 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay24 = IncludeXmasDayBinding.bind(includeDay24);

      id = R.id.include_day25;
      View includeDay25 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay25 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay25 = IncludeXmasDayBinding.bind(includeDay25);

      id = R.id.include_day26;
      View includeDay26 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay26 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay26 = IncludeXmasDayBinding.bind(includeDay26);

      id = R.id.include_day27;
      View includeDay27 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay27 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay27 = IncludeXmasDayBinding.bind(includeDay27);

      id = R.id.include_day28;
      View includeDay28 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay28 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay28 = IncludeXmasDayBinding.bind(includeDay28);

      id = R.id.include_day29;
      View includeDay29 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay29 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay29 = IncludeXmasDayBinding.bind(includeDay29);

      id = R.id.include_day3;
      View includeDay3 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay3 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay3 = IncludeXmasDayBinding.bind(includeDay3);

      id = R.id.include_day30;
      View includeDay30 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay30 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay30 = IncludeXmasDayBinding.bind(includeDay30);

      id = R.id.include_day31;
      View includeDay31 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay31 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay31 = IncludeXmasDayBinding.bind(includeDay31);

      id = R.id.include_day4;
      View includeDay4 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay4 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay4 = IncludeXmasDayBinding.bind(includeDay4);

      id = R.id.include_day5;
      View includeDay5 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay5 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay5 = IncludeXmasDayBinding.bind(includeDay5);

      id = R.id.include_day6;
      View includeDay6 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay6 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay6 = IncludeXmasDayBinding.bind(includeDay6);

      id = R.id.include_day7;
      View includeDay7 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay7 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay7 = IncludeXmasDayBinding.bind(includeDay7);

      id = R.id.include_day8;
      View includeDay8 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay8 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay8 = IncludeXmasDayBinding.bind(includeDay8);

      // include_day9 is the last of the 31 included views. Once it is bound, all 31
      // IncludeXmasDayBinding objects exist, and the remaining lookups are plain views with direct
      // casts.
      id = R.id.include_day9;
      View includeDay9 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay9 == null) {
        break missingId;
      }
      IncludeXmasDayBinding binding_includeDay9 = IncludeXmasDayBinding.bind(includeDay9);

      id = R.id.iv_character_point;
      // The cast to MaterialCardView takes place in the same expression as the lookup. A view of
      // another class under iv_character_point raises ClassCastException here, before the null
      // check runs.
      MaterialCardView ivCharacterPoint = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ivCharacterPoint == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_first_week;
      LinearLayout llFirstWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFirstWeek == null) {
        break missingId;
      }

      id = R.id.ll_fourth_week;
      LinearLayout llFourthWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFourthWeek == null) {
        break missingId;
      }

      id = R.id.ll_last_week;
      LinearLayout llLastWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLastWeek == null) {
        break missingId;
      }

      id = R.id.ll_second_week;
      LinearLayout llSecondWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSecondWeek == null) {
        break missingId;
      }

      id = R.id.ll_third_week;
      LinearLayout llThirdWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llThirdWeek == null) {
        break missingId;
      }

      // The result is cast to MYTitleBar. Its methods are not used in this class; the binding only
      // stores the reference for callers.
      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_eye_name;
      TextView tvAllEyeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllEyeName == null) {
        break missingId;
      }

      id = R.id.tv_current_day_time;
      TextView tvCurrentDayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDayTime == null) {
        break missingId;
      }

      id = R.id.tv_eye_name;
      TextView tvEyeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEyeName == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_one_key_get_award;
      TextView tvOneKeyGetAward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyGetAward == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_week1;
      TextView tvWeek1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week2;
      TextView tvWeek2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week3;
      TextView tvWeek3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week4;
      TextView tvWeek4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week5;
      TextView tvWeek5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week6;
      TextView tvWeek6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek6 == null) {
        break missingId;
      }

      // The final lookup. If tv_week7 is missing, every earlier check has already passed, and id
      // ends as R.id.tv_week7 when the break runs.
      id = R.id.tv_week7;
      TextView tvWeek7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek7 == null) {
        break missingId;
      }

      // Reached only when all 61 lookups have succeeded. Here rootView is cast to FrameLayout, so
      // a non-FrameLayout root fails with ClassCastException only after all children were found.
      // The argument order must match the constructor's string-ordered parameter list.
      return new ActivityChristmasMonthBinding((FrameLayout) rootView, flBack, flMonthMain,
          flShowAward, binding_includeDay1, binding_includeDay10, binding_includeDay11,
          binding_includeDay12, binding_includeDay13, binding_includeDay14, binding_includeDay15,
          binding_includeDay16, binding_includeDay17, binding_includeDay18, binding_includeDay19,
          binding_includeDay2, binding_includeDay20, binding_includeDay21, binding_includeDay22,
          binding_includeDay23, binding_includeDay24, binding_includeDay25, binding_includeDay26,
          binding_includeDay27, binding_includeDay28, binding_includeDay29, binding_includeDay3,
          binding_includeDay30, binding_includeDay31, binding_includeDay4, binding_includeDay5,
          binding_includeDay6, binding_includeDay7, binding_includeDay8, binding_includeDay9,
          ivCharacterPoint, ivEye, ivLoading, llBottom, llFirstWeek, llFourthWeek, llLastWeek,
          llSecondWeek, llThirdWeek, titleBar, tvAllEyeName, tvCurrentDayTime, tvEyeName, tvLeftTime,
          tvOneKeyGetAward, tvRule, tvScore, tvTitle1, tvTitle2, tvTitleTime, tvWeek1, tvWeek2,
          tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7);
    }
    // Runs only after a break. getResourceName turns the integer id left in id into its full
    // package:type/entry name. For example, a missing tv_rule yields a name ending in id/tv_rule,
    // which is far easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended. Any view
    // not found, including one absent from a layout variant, fails binding at once rather than
    // leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
