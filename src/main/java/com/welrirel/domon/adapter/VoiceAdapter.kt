/*
 * Binds voice resources into item_voice rows. Each row gets a name, description, animal image,
 * selection border, lock icon and a red dot. The red dot depends on a per-voice boolean read from
 * SpManager under a key built from the resource code.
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
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.utils.SpreadFunUtil
import com.bumptech.glide.load.model.GlideUrl as RefererUrl
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 音色适配器
 */
class VoiceAdapter : BaseQuickAdapter<BasicResResponseVO, ViewCacheHolder>() {
    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, vo: BasicResResponseVO?) {
        // Null items return early, leaving the recycled row as it was.
        if (vo == null) return
        holder.setTextById(R.id.tv_name, vo.resName)
        holder.setTextById(R.id.tv_content, vo.resDesc)
        val ivAnimal = holder.findView<ImageView>(R.id.iv_animal)
        Glide.with(context).load(RefererUrl(vo.appResEye, AppConstants.REFERER)).into(ivAnimal)

        val flBg = holder.findView<FrameLayout>(R.id.fl_bg)
        // A selected voice gets the border drawable. Any other voice gets the transparent color
        // resource, which also clears a border left by recycling.
        flBg.setBackgroundResource(if (vo.isSelected) R.drawable.bg_item_voice_border else R.color.transparent)

        val ivLock = holder.findView<ImageView>(R.id.iv_lock)
        // isUnlocked is used here without a null check, unlike in the skill list.
        SpreadFunUtil.isShow(!vo.isUnlocked, ivLock)

        val ivRedDot = holder.findView<ImageView>(R.id.iv_red_dot)
        // The key is "selectedVoice" followed by resCode, read through items[position]. For
        // example, resCode 3 reads "selectedVoice3". The negated result drives the red dot.
        val isSelectedVoice = SpManager.getBoolean("selectedVoice${items[position].resCode}")
        SpreadFunUtil.isShow(!isSelectedVoice, ivRedDot)
    }

    /**
     * Item count is the plain list size.
     */
    override fun getItemCount(items: List<BasicResResponseVO>): Int {
        return items.size
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.item_voice)
    }

}
