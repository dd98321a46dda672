/*
 * Builds a RecyclerView holder whose item view is a new FrameLayout given the passed view through
 * MultiCallback.replaceChildView; container is that same FrameLayout, and viewType is fixed at 0.
 */
package app.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import marker.HolderMarker
import support.MultiCallback

public class FrameHolder(parent: ViewGroup, view: View?) : RecyclerView.ViewHolder(
  FrameLayout(parent.context).apply {
    /**
     * -1 is MATCH_PARENT, so the frame fills its parent in both directions.
     */
    layoutParams = ViewGroup.LayoutParams(-1, -1)
    MultiCallback.replaceChildView(this, view)
  }
), HolderMarker {
    @JvmField
    public val container: FrameLayout = itemView as FrameLayout
    companion object {
      const val viewType = 0
    }
}
