/*
 * Shows dream images in a grid for choosing which to delete, with a mark that follows each item's
 * deleteSelect flag. Every position has its own view type, so a holder is only rebound to the same
 * position. The image load is skipped once the view already holds a drawable, so a rebind after
 * toggling the mark only swaps the mark icon.
 */
package com.welrirel.domon.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.holder.ViewCacheHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welrirel.domon.R
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVOData
import com.welrirel.domon.utils.DisplayUtil
import com.bumptech.glide.load.model.GlideUrl as UrlWithReferer
import com.chad.library.adapter4.BaseQuickAdapter

class DrawDreamWelrirelDeleteImgAdapter : BaseQuickAdapter<BasicRobotDreamResponseVOData, ViewCacheHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.item_draw_dream_welrirel_delete_img)
    }

    override fun onBindViewHolder(
        holder: ViewCacheHolder, position: Int, data: BasicRobotDreamResponseVOData?
    ) {
        // 數據
        data ?: return
        val ivImg = holder.findView(R.id.iv_img) as ImageView
        val ivDelete = holder.findView(R.id.iv_delete_select) as ImageView
        // 图片
        ivDelete.setImageResource(
            if (data.deleteSelect) R.drawable.draw_dream_delete_selected else R.drawable.draw_dream_delete_select
        )
        if (data.targetImg != null && ivImg.drawable == null) {
            // Loads through the URL wrapper with AppConstants.REFERER and applies 2 dp rounded
            // corners, which DisplayUtil converts to pixels.
            Glide.with(context).load(UrlWithReferer(data.targetImg, AppConstants.REFERER))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(context, 2))))
                .into(ivImg)
        }
    }

    override fun getItemCount(items: List<BasicRobotDreamResponseVOData>): Int {
        return items.size
    }

    override fun getItemViewType(
        position: Int, list: List<BasicRobotDreamResponseVOData>
    ): Int {
        return position
    }
}
