/*
 * Tells a grid layout how many spans a position takes. Items from a FullSpanAdapter, or from a
 * SpanAwareAdapter whose isFullSpanItem accepts the item's view type, get manager.F; every other
 * case asks fallbackLookup or defaults to 1. With no adapter on manager.M the answer is 1. When
 * the adapter is a d, the position is first resolved through adapter.a into an inner adapter and a
 * local position before these checks.
 */
package grid

import adapter.SpanAwareAdapter
import androidx.camera.camera2.internal.compat.u_2
import androidx.recyclerview.widget.d
import androidx.recyclerview.widget.f0_2
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import fullspan.FullSpanAdapter

class GridSpanSizeLookup(val manager: QuickGridLayoutManager) : u_2() {
    var fallbackLookup: u_2? = null
    override fun i(position: Int): Int {
        val adapter = manager.M ?: return 1
        if (adapter is d) {
            val adapterList = adapter.a
            val localResult = adapterList.c(position)
            // Both values are read before the reset below clears c and b.
            val (adapter1, second) = (localResult.c as f0_2).c to localResult.b

            // Clear the lookup result and hand it back to the controller.
            localResult.a = false
            localResult.c = null
            localResult.b = -1
            adapterList.f = localResult
            when {
                adapter1 is FullSpanAdapter -> {
                    return manager.F
                }

                adapter1 is SpanAwareAdapter -> {
                    val viewType = adapter1.getItemViewType(second)
                    if (adapter1.isFullSpanItem(viewType)) {
                        return manager.F
                    }
                    // The fallback receives the outer position, while the view type above was read
                    // with the local one.
                    return fallbackLookup?.i(position) ?: 1
                }
            }
            return fallbackLookup?.i(position) ?: 1
        } else if (adapter is FullSpanAdapter) {
            return manager.F
        } else if (adapter is SpanAwareAdapter) {
            val viewType = adapter.getItemViewType(position)
            if (adapter.isFullSpanItem(viewType)) {
                return manager.F
            }
            return fallbackLookup?.i(position) ?: 1
        }
        return fallbackLookup?.i(position) ?: 1
    }
}
