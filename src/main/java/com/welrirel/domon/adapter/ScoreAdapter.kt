/*
 * Binds point-history entries into item_score rows. Each row shows the point change and its time,
 * then gets styled by pointType. The type picks the card background, icon and title, and whether
 * the star frame is shown and tinted. Rows are recycled, so each bind first resets the card
 * background. Only the known types overwrite the other styled views.
 */
package com.welrirel.domon.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.holder.ViewCacheHolder
import com.welrirel.domon.R
import com.welrirel.domon.model.response.point.PointResponseVO
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class ScoreAdapter : BaseQuickAdapter<PointResponseVO, ViewCacheHolder>() {
    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, vo: PointResponseVO?) {
        if (vo == null) return

        val flStarBg = holder.findView<FrameLayout>(R.id.fl_star_bg)
        val flBg = holder.findView<FrameLayout>(R.id.fl_bg)
        val tvTitle = holder.findView<TextView>(R.id.tv_title)
        // This neutral background is set before the type switch. A row with an unmatched type then
        // does not inherit the previous row's colored card. Its icon, title and star frame still
        // keep their earlier values, because the else branch sets nothing.
        flBg.setBackgroundResource(R.drawable.bg_black10_corner16)
        // The change value is shown exactly as its toString, with no sign or unit added.
        holder.setTextById(R.id.tv_score, vo.change.toString())
        // With a null timestamp, tv_time is left as it was from the previous binding. Otherwise
        // the value is converted with toLong and formatted by TimeUtils.convertTimestamp.
        vo.timestamp?.let {
            holder.setTextById(R.id.tv_time, TimeUtils.convertTimestamp(it.toLong()))
        }
        val ivType = holder.findView<ImageView>(R.id.iv_type)
        // The star frame is shown for types 1, 10, 11 and 12, each with its own tint, and hidden
        // for 2, 3, 7, 8 and 9. Types 2, 3 and 7 share the score2 card, and 8 and 9 share the
        // score8 card.
        when (vo.pointType) {
            1 -> {
                // The star background is set only in branches that show the frame. Hidden branches
                // leave the drawable untouched.
                SpreadFunUtil.isShow(true, flStarBg)
                flStarBg.setBackgroundResource(R.drawable.score_star_bg_gray)
                flBg.setBackgroundResource(R.drawable.bg_item_score1_corner16)
                ivType.setImageResource(R.drawable.score_first_bind)
                tvTitle.setText(R.string.first_pairing_way)
            }
            2 -> {
                SpreadFunUtil.isShow(false, flStarBg)
                flBg.setBackgroundResource(R.drawable.bg_item_score2_corner16)
                ivType.setImageResource(R.drawable.score_stroke)
                tvTitle.setText(R.string.touch_way)
            }
            3 -> {
                SpreadFunUtil.isShow(false, flStarBg)
                flBg.setBackgroundResource(R.drawable.bg_item_score2_corner16)
                ivType.setImageResource(R.drawable.score_look)
                tvTitle.setText(R.string.gaze_way)
            }
            7 -> {
                SpreadFunUtil.isShow(false, flStarBg)
                flBg.setBackgroundResource(R.drawable.bg_item_score2_corner16)
                ivType.setImageResource(R.drawable.score_nice)
                tvTitle.setText(R.string.praise_ta)
            }
            8 -> {
                SpreadFunUtil.isShow(false, flStarBg)
                flBg.setBackgroundResource(R.drawable.bg_item_score8_corner16)
                ivType.setImageResource(R.drawable.score_smile)
                tvTitle.setText(R.string.smile_at_ta)
            }
            9 -> {
                SpreadFunUtil.isShow(false, flStarBg)
                flBg.setBackgroundResource(R.drawable.bg_item_score8_corner16)
                ivType.setImageResource(R.drawable.score_great)
                tvTitle.setText(R.string.like_ta)
            }
            10 -> {
                // Type 10 is the only type using the blue star background.
                SpreadFunUtil.isShow(true, flStarBg)
                flStarBg.setBackgroundResource(R.drawable.score_star_bg_blue)
                flBg.setBackgroundResource(R.drawable.bg_item_score10_corner16)
                ivType.setImageResource(R.drawable.score_eat)
                tvTitle.setText(R.string.eat_food)
            }
            11 -> {
                SpreadFunUtil.isShow(true, flStarBg)
                // Types 11 and 12 share the yellow star background but differ in card, icon and
                // title.
                flStarBg.setBackgroundResource(R.drawable.score_star_bg_yellow)
                flBg.setBackgroundResource(R.drawable.bg_item_score11_corner16)
                ivType.setImageResource(R.drawable.score_dance)
                tvTitle.setText(R.string.do_dance)
            }
            12 -> {
                SpreadFunUtil.isShow(true, flStarBg)
                flStarBg.setBackgroundResource(R.drawable.score_star_bg_yellow)
                flBg.setBackgroundResource(R.drawable.bg_item_score12_corner16)
                ivType.setImageResource(R.drawable.score_finger_heart)
                tvTitle.setText(R.string.gesture_heart)
            }
            else -> {}
        }
    }

    /**
     * All rows inflate item_score regardless of view type.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.item_score)
    }
}
