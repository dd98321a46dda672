/*
 * Lists dream images grouped by period. Each row shows a month label, an optional year label, and
 * a three-column grid filled by a DrawDreamWelrirelImgAdapter built from that group's list. The
 * month text depends on CommonUtils.getLanguageCode(), and the group's sourceDateTimestamp is
 * passed to TimeUtils as an Int. Because getItemViewType returns the position, each row has its
 * own view type, so RecyclerView reuses a row's holder only for that same position.
 */
package com.welrirel.domon.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.ViewCacheHolder
import com.welrirel.domon.R
import com.welrirel.domon.model.response.dream.BasicRobotDreamWelrirelResponse
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class DrawDreamWelrirelAdapter : BaseQuickAdapter<BasicRobotDreamWelrirelResponse, ViewCacheHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.item_draw_dream_welrirel)
    }

    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, response: BasicRobotDreamWelrirelResponse?) {
        // 數據
        response ?: return
        // xx月
        val tvYear = holder.findView(R.id.tv_year) as TextView
        // Codes 1, 2 and 4 append 月 and code 5 appends 월 to the numeric month, so a month of 3
        // gives "3月" or "3월". Every other code uses the month string from TimeUtils.
        val monthString = when (CommonUtils.getLanguageCode()) {
            1, 2, 4 -> {
                TimeUtils.getMonthFromTimestamp(response.sourceDateTimestamp.toInt()).toString() + "月"
            }

            5 -> {
                TimeUtils.getMonthFromTimestamp(response.sourceDateTimestamp.toInt()).toString() + "월"
            }

            else -> {
                TimeUtils.getMonthFromTimestampString(response.sourceDateTimestamp.toInt())
            }
        }
        holder.setTextById(R.id.tv_month, monthString)
        // showYear toggles tv_year in both directions, so a reused row never keeps a stale year.
        if (response.showYear) {
            SpreadFunUtil.isShow(true, tvYear)
            holder.setTextById(
                R.id.tv_year, TimeUtils.getYearFromTimestamp(response.sourceDateTimestamp.toInt()).toString()
            )
        } else {
            SpreadFunUtil.isShow(false, tvYear)
        }
        // A new GridLayoutManager and DrawDreamWelrirelImgAdapter are created on every bind, so a
        // reused row never shows the previous group's images.
        val recyclerView = holder.findView(R.id.recyclerView) as RecyclerView
        // 設置管理器 以及是網格管理器
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        // 適配器
        val adapter = DrawDreamWelrirelImgAdapter()
        adapter.submitList(response.list)
        recyclerView.adapter = adapter
    }

    override fun getItemCount(items: List<BasicRobotDreamWelrirelResponse>): Int {
        return items.size
    }

    override fun getItemViewType(
        position: Int, list: List<BasicRobotDreamWelrirelResponse>
    ): Int {
        return position
    }
}
