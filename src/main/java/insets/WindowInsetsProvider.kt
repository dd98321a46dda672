package insets

import android.content.Context
import android.view.WindowManager
import androidx.core.view.v1_2

object WindowInsetsProvider {

    fun getCurrentWindowInsets(context: Context): v1_2 {
        // currentWindowMetrics requires API level 30 or later.
        val metrics = context.getSystemService(WindowManager::class.java).currentWindowMetrics
        return v1_2.g(null, metrics.windowInsets)
    }
}
