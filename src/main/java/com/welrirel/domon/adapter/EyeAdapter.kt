/*
 * Shows a grid of selectable eye resources. Each cell loads the pupil image, a grade badge and a
 * selected background, plus a lock overlay for items not yet unlocked. Every visual is set on each
 * bind, so a recycled cell carries nothing over from its previous item.
 */
package com.welrirel.domon.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.holder.ViewCacheHolder
import com.bumptech.glide.Glide
import com.welrirel.domon.R
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.model.response.res.BasicResResponseVO
import com.welrirel.domon.utils.SpreadFunUtil
import com.bumptech.glide.load.model.GlideUrl as UrlWithReferer
import com.chad.library.adapter4.BaseQuickAdapter

class EyeAdapter : BaseQuickAdapter<BasicResResponseVO, ViewCacheHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.item_eye)
    }

    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, vo: BasicResResponseVO?) {
        // 數據
        vo ?: return
        // 界面
        val ivEye = holder.findView(R.id.iv_eye) as ImageView
        val ivLevel = holder.findView(R.id.iv_level) as ImageView
        // Level
        when (vo.resGrade) {
            1 -> Glide.with(context).load(R.drawable.level_n).into(ivLevel)
            2 -> Glide.with(context).load(R.drawable.level_r).into(ivLevel)
            3 -> Glide.with(context).load(R.drawable.level_sr).into(ivLevel)
            else -> Glide.with(context).clear(ivLevel)
        }
        // Bg
        holder.findView<View>(R.id.fl_bg).setBackgroundResource(
            if (vo.isSelected) R.drawable.eye_selected else R.color.transparent
        )
        // The pupil URL is wrapped with AppConstants.REFERER before it is loaded.
        Glide.with(context).load(UrlWithReferer(vo.appResPupil, AppConstants.REFERER)).into(ivEye)
        // 没有开启状态的时候显示锁的图标
        SpreadFunUtil.isShow(!vo.isUnlocked, holder.findView(R.id.fl_eye_lock))
    }

    override fun getItemCount(items: List<BasicResResponseVO>): Int {
        return items.size
    }
}
