/*
 * Binds skill resources into item_skill rows. Each row gets a name, a grade badge, a lock overlay
 * and a prize image. The badge and image load through Glide, and the remote image carries
 * AppConstants.REFERER. The lock overlay changes only when the item reports an unlock state.
 */
package com.welrirel.domon.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.holder.ViewCacheHolder
import com.bumptech.glide.Glide
import com.welrirel.domon.R
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.model.response.res.BasicResResponseVO
import com.welrirel.domon.utils.SpreadFunUtil
import com.bumptech.glide.load.model.GlideUrl as RefererUrl
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 技能进度适配器
 */
class SkillGrowthAdapter : BaseQuickAdapter<BasicResResponseVO, ViewCacheHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.item_skill)
    }

    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, vo: BasicResResponseVO?) {
        // Null items leave the recycled row untouched.
        if (vo == null) return
        holder.setTextById(R.id.tv_name, vo.resName)
        val ivLevel = holder.findView<ImageView>(R.id.iv_level)
        // Only grades 1 to 3 map to a badge; any other grade clears ivLevel.
        when (vo.resGrade) {
            1 -> Glide.with(context).load(R.drawable.level_n).into(ivLevel)
            2 -> Glide.with(context).load(R.drawable.level_r).into(ivLevel)
            3 -> Glide.with(context).load(R.drawable.level_sr).into(ivLevel)
            else -> Glide.with(context).clear(ivLevel)
        }

        // A null isUnlocked skips this block, so fl_lock keeps its previous visibility. Otherwise
        // the negated flag goes to SpreadFunUtil.isShow.
        vo.isUnlocked?.let{
            val flLock = holder.findView<FrameLayout>(R.id.fl_lock)
            SpreadFunUtil.isShow(!it, flLock)
        }

        val ivPrize = holder.findView<ImageView>(R.id.iv_prize)
        // Unlike the probability list, there is no type switch here, so every skill loads
        // appResPupil remotely.
        Glide.with(context).load(RefererUrl(vo.appResPupil, AppConstants.REFERER)).into(ivPrize)
    }

}
