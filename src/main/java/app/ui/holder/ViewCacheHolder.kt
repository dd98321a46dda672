/*
 * Inflates layoutId without attaching it to parent and caches child views by id in a SparseArray,
 * so repeated lookups skip findViewById.
 */
package app.ui.holder

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ViewCacheHolder(parent: ViewGroup, layoutId: Int) :
  RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

  @JvmField
  val viewCache = SparseArray<View>()

  /**
   * Only found views are cached, so a missing id is searched on every call and then throws
   * IllegalStateException. The cast is unchecked, so a view of the wrong type fails only where the
   * caller uses it.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T : View> findView(id: Int): T {
    var view: View? = viewCache.get(id)
    if (view == null) {
      view = itemView.findViewById(id)
      if (view != null) {
        viewCache.put(id, view)
      }
    }
    return checkNotNull(view) { "No view found with id $id" } as T
  }

  fun setTextById(id: Int, text: CharSequence?) {
    findView<TextView>(id).text = text
  }
}
