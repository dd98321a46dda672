/*
 * Fills the three-column grid of one dream group. Each cell loads the dream image with a
 * placeholder and rounded corners, shows its month-day date, and opens DrawDreamDetailActivity on
 * tap. The same extras are built in two places, the cell's click listener and the companion's
 * onImageClick, so both must stay in step with the keys the detail screen reads. As in the parent
 * adapter, getItemViewType returns the position, giving every cell its own view type.
 */
package com.welrirel.domon.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.holder.ViewCacheHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welrirel.domon.R
import com.welrirel.domon.activity.DrawDreamDetailActivity
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVOData
import com.welrirel.domon.utils.DisplayUtil
import com.welrirel.domon.utils.TimeUtils
import com.bumptech.glide.load.model.GlideUrl as UrlWithReferer
import com.chad.library.adapter4.BaseQuickAdapter

class DrawDreamWelrirelImgAdapter : BaseQuickAdapter<BasicRobotDreamResponseVOData, ViewCacheHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.item_draw_dream_welrirel_img)
    }

    override fun onBindViewHolder(
        holder: ViewCacheHolder, position: Int, data: BasicRobotDreamResponseVOData?
    ) {
        val ivImg = holder.findView(R.id.iv_img) as ImageView
        // The load starts only when targetImg is present. The request carries AppConstants.REFERER
        // and uses corners of 2 dp converted to pixels.
        data?.targetImg?.let {
            Glide.with(context).load(UrlWithReferer(data.targetImg, AppConstants.REFERER))
                .placeholder(R.drawable.place_holder_icon)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(context, 2))))
                .into(ivImg)
        }
        // After this line the compiler treats data as non-null, which lets the click listener
        // below read its fields without safe calls.
        holder.setTextById(R.id.tv_date, TimeUtils.timestampToDayTimeMDString(data?.sourceDateTimestamp?.toLong()!!))
        // 図片的點擊事件
        val llImg = holder.findView(R.id.ll_main) as LinearLayout
        llImg.setOnClickListener {
            // "time" is the timestamp converted to an Int, and "dreamType" is also converted with
            // toInt(), so the detail screen must read both extras as Int.
            val intent = Intent(context, DrawDreamDetailActivity::class.java)
            intent.putExtra("img", data.targetImg)
            intent.putExtra("dreamType", data.dreamType.toInt())
            intent.putExtra("time", data.sourceDateTimestamp.toInt())
            intent.putExtra("targetText", data.targetText)
            intent.putExtra("cardBgIndex", data.cardBgIndex)
            intent.putExtra("targetImgTag", data.targetImgTag)
            context.startActivity(intent)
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

    /** Click handler by name, for AdapterClickDispatcher: opens the tapped dream's detail. */
    companion object {
        @JvmStatic fun onImageClick(adapter: DrawDreamWelrirelImgAdapter, data: BasicRobotDreamResponseVOData, v: View) {
            // Uses the adapter's context, so it needs only the adapter and the item; the clicked
            // view is passed in but never read.
            val intent = Intent(adapter.context, DrawDreamDetailActivity::class.java)
            intent.putExtra("img", data.targetImg)
            intent.putExtra("dreamType", data.dreamType.toInt())
            intent.putExtra("time", data.sourceDateTimestamp.toInt())
            intent.putExtra("targetText", data.targetText)
            intent.putExtra("cardBgIndex", data.cardBgIndex)
            intent.putExtra("targetImgTag", data.targetImgTag)
            adapter.context.startActivity(intent)
        }
    }
}
