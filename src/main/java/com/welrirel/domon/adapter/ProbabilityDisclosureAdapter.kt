/*
 * Binds each prize-pool resource into an item_probability_disclosure row with its name, prize
 * image, drop chance and grade badge. Remote images go through Glide as a GlideUrl built from the
 * image address and AppConstants.REFERER.
 */
package com.welrirel.domon.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.holder.ViewCacheHolder
import com.bumptech.glide.Glide
import com.welrirel.domon.R
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.model.response.res.BasicPoolResResponseVO
import com.bumptech.glide.load.model.GlideUrl as RefererUrl
import com.chad.library.adapter4.BaseQuickAdapter

class ProbabilityDisclosureAdapter : BaseQuickAdapter<BasicPoolResResponseVO, ViewCacheHolder>() {
    /**
     * String.format here uses the device locale, so the decimal separator can differ, for example
     * "12,34%" instead of "12.34%".
     */
    @SuppressLint("DefaultLocale")
    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, vo: BasicPoolResResponseVO?) {
        // A null item returns before touching any view, so a recycled row keeps what it showed
        // before.
        if (vo == null) return

        holder.setTextById(R.id.tv_name, vo.resName)
        val ivPrize = holder.findView<ImageView>(R.id.iv_prize)
        val ivLevel = holder.findView<ImageView>(R.id.iv_level)

        // Type 4 shows the bundled point icon. Type 5 and every other type load appResPupil in the
        // same way.
        when (vo.resType) {
            4 -> Glide.with(context).load(R.drawable.point_icon).into(ivPrize)
            5 -> Glide.with(context).load(
                RefererUrl(
                    vo.appResPupil,
                    AppConstants.REFERER
                )
            ).into(ivPrize)
            else -> Glide.with(context).load(
                RefererUrl(
                    vo.appResPupil, AppConstants.REFERER
                )
            ).into(ivPrize)
        }

        holder.setTextById(R.id.tv_name, vo.resName)
        // percent is read as a fraction: 0.1234 * 100 gives "12.34%", and 0.5 gives "50.00%".
        val percentageStr = String.format("%.2f", vo.percent * 100) + "%"
        holder.setTextById(R.id.tv_probability, percentageStr)
        // Only grades 1 to 3 map to a badge; any other grade clears ivLevel.
        when (vo.resGrade) {
            1 -> Glide.with(context).load(R.drawable.level_n).into(ivLevel)
            2 -> Glide.with(context).load(R.drawable.level_r).into(ivLevel)
            3 -> Glide.with(context).load(R.drawable.level_sr).into(ivLevel)
            else -> Glide.with(context).clear(ivLevel)
        }
    }

    /**
     * Reports the whole list size with no headers, footers or filtering.
     */
    override fun getItemCount(items: List<BasicPoolResResponseVO>): Int {
        return items.size
    }

    /**
     * Every view type inflates the same item_probability_disclosure layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.item_probability_disclosure)
    }
}
