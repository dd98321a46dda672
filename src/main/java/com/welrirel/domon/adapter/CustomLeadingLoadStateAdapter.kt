/*
 * Supplies the load-state row shown before the list's items. It inflates a single text row and
 * changes its message as the paging state changes. Loading shows the loading text, and NotLoading
 * shows the end-of-data text only once pagination is exhausted.
 */
package com.welrirel.domon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrirel.domon.R
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.LoadState.Error as ErrorState
import com.chad.library.adapter4.loadState.LoadState.Loading
import com.chad.library.adapter4.loadState.LoadState.NotLoading
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter

class CustomLeadingLoadStateAdapter(private val context: Context) : LeadingLoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        if (holder is LoadMoreViewHolder) {
            // Error and None change nothing, and no click listener is attached here, so this row
            // offers no retry and the text from the previous state stays visible.
            when (loadState) {
                is Loading -> holder.textView.text = context.getString(R.string.loading)

                is NotLoading -> {
                    // 如果加載到了列表的結尾，則顯示"無更多數據"
                    if (loadState.endOfPaginationReached) {
                        holder.textView.text = context.getString(R.string.no_more_data)
                    }
                }

                is ErrorState, LoadState.None -> {
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_new_load_more, parent, false)
        return LoadMoreViewHolder(view)
    }

    /**
     * Finds tv_load_more once, when the holder is created, so each bind only changes its text.
     */
    inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_load_more)
    }
}
