/*
 * Lists prizes won from a pool as rows showing name, time and grade. The name and time cells get
 * corner backgrounds chosen by the row's place in the list: single, top, bottom, or plain white in
 * between.
 */
package com.welrirel.domon.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.ui.holder.ViewCacheHolder
import com.welrirel.domon.R
import com.welrirel.domon.model.response.res.BasicPoolPrizeResponseVO
import com.welrirel.domon.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class LotteryRulesAdapter : BaseQuickAdapter<BasicPoolPrizeResponseVO, ViewCacheHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.item_lottery_rules)
    }

    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, vo: BasicPoolPrizeResponseVO?) {
        // 數據
        vo ?: return
        // 界面
        val tvName = holder.findView(R.id.tv_name) as TextView
        val tvTime = holder.findView(R.id.tv_time) as TextView
        val tvLevel = holder.findView(R.id.tv_level) as TextView
        // 名字
        tvName.text = vo.resName
        // 時間
        tvTime.text = TimeUtils.timestampToTimeString(vo.createTimestamp!!)
        // 設置Level
        when (vo.resGrade) {
            1 -> {
                tvLevel.text = "N"
                tvLevel.setTextColor(context.getColor(R.color.black))
            }

            2 -> {
                tvLevel.text = "R"
                tvLevel.setTextColor(context.getColor(R.color.black))
            }

            3 -> {
                tvLevel.text = "SR"
                tvLevel.setTextColor(context.getColor(R.color.purple_common))
            }

            else -> {
                tvLevel.text = ""
            }
        }
        // 設置角背景
        if (items.size == 1) {
            tvName.setBackgroundResource(R.drawable.bg_lottery_rules_single_left_radius)
            tvTime.setBackgroundResource(R.drawable.bg_lottery_rules_single_right_radius)
        } else if (position == 0) {
            tvName.setBackgroundResource(R.drawable.bg_lottery_rules_top_left_radius)
            tvTime.setBackgroundResource(R.drawable.bg_lottery_rules_top_right_radius)
        } else if (position == items.size - 1) {
            tvName.setBackgroundResource(R.drawable.bg_lottery_rules_bottom_left_radius)
            tvTime.setBackgroundResource(R.drawable.bg_lottery_rules_bottom_right_radius)
        } else {
            tvName.setBackgroundResource(R.color.white)
            tvTime.setBackgroundResource(R.color.white)
        }
    }

    override fun getItemCount(items: List<BasicPoolPrizeResponseVO>): Int {
        return items.size
    }
}
