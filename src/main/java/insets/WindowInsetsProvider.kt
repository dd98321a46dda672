/*
 * Returns insets for the whole current window from WindowManager metrics, wrapped as
 * WindowInsetsCompat without a view to resolve them against.
 */
package insets

import android.content.Context
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat

object WindowInsetsProvider {

    fun getCurrentWindowInsets(context: Context): WindowInsetsCompat {
        val metrics = context.getSystemService(WindowManager::class.java).currentWindowMetrics
        return WindowInsetsCompat.toWindowInsetsCompat(metrics.windowInsets, null)
    }
}
