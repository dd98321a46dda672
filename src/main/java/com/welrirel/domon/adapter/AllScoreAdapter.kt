/*
 * Renders a vertical timeline of daily point entries. Each row shows the day's points and date,
 * and hides its connecting line at the top or bottom edge of the list. It also switches icon, text
 * colour and background depending on whether that day reached its limit. All of this styling is
 * set on every bind, so a reused row keeps no look from the item it showed before.
 */
package com.welrirel.domon.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.holder.ViewCacheHolder
import com.bumptech.glide.Glide
import com.welrirel.domon.R
import com.welrirel.domon.model.response.point.BasicPointMonthResponseVO
import com.welrirel.domon.utils.SpreadFunUtil
import com.chad.library.adapter4.BaseQuickAdapter

class AllScoreAdapter : BaseQuickAdapter<BasicPointMonthResponseVO, ViewCacheHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.item_all_score)
    }

    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, vo: BasicPointMonthResponseVO?) {
        // 數據
        vo ?: return
        // 變數
        val isHeader = position == 0
        // In a one-item list position 0 is both header and foot, so the top-line call receives
        // false and the bottom line is set invisible.
        val isFoot = position == items.size - 1
        // 根據是不是第一個來判斷是否要顯示局部
        SpreadFunUtil.isShowOrInvisible(!isHeader, holder.findView(R.id.v_top_line))
        if (isFoot) {
            // 設置是尾部
            holder.findView<View>(R.id.v_bottom_line).visibility = View.INVISIBLE
        } else {
            holder.findView<View>(R.id.v_bottom_line).visibility = View.VISIBLE
        }
        // 分數
        holder.setTextById(R.id.tv_score, vo.todayPoint.toString())
        // 時間
        vo.pointDate?.let { holder.setTextById(R.id.tv_time, it) }
        val ivCircle = holder.findView(R.id.iv_circle) as ImageView
        val tvScore = holder.findView(R.id.tv_score) as TextView
        val llBg = holder.findView<View>(R.id.ll_bg)
        // Both branches set the colour, the icon and the background, so a reused holder never
        // keeps the other state's styling.
        if (vo.reachLimit) {
            tvScore.setTextColor(context.getColor(R.color.yellow_super_dark))
            Glide.with(ivCircle).load(R.drawable.all_score_finish_icon).into(ivCircle)
            llBg.setBackgroundResource(R.drawable.bg_yellow_corner16)
        } else {
            tvScore.setTextColor(context.getColor(R.color.black_common))
            Glide.with(ivCircle).load(R.drawable.all_score_left_icon).into(ivCircle)
            llBg.setBackgroundResource(R.drawable.bg_black10_corner16)
        }
    }

    override fun getItemCount(items: List<BasicPointMonthResponseVO>): Int {
        return items.size
    }
}
