/*
 * Supplies the load-more row shown after the list's items, mapping the paging state to a loading,
 * end-of-data or retry message. The row's click listener triggers a retry only while the adapter's
 * current state is an error. The class is open, so subclasses can override binding or holder
 * creation.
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
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

open class CustomTrailingLoadStateAdapter(private val context: Context) : TrailingLoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        if (holder is LoadMoreViewHolder) {
            // NotLoading while more pages remain leaves the text unchanged, so the previous message
            // stays on screen.
            when (loadState) {
                is Loading -> holder.textView.text = context.getString(R.string.loading)

                is NotLoading -> {
                    // 如果加載到了列表的結尾，則顯示"無更多數據"
                    if (loadState.endOfPaginationReached) {
                        holder.textView.text = context.getString(R.string.no_more_data)
                    }
                }

                // A failed page asks for a tap, which retries it.
                is ErrorState -> holder.textView.text = context.getString(R.string.retry)

                // None leaves the text exactly as it was.
                LoadState.None -> {
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_new_load_more, parent, false)
        // The check reads the adapter's loadState at click time, not the state seen at bind time,
        // so taps while loading or after the end of data do nothing.
        view.setOnClickListener { if (this.loadState is ErrorState) invokeFailRetry() }
        return LoadMoreViewHolder(view)
    }

    inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder; onBindViewHolder only sets its text.
         */
        val textView: TextView = itemView.findViewById(R.id.tv_load_more)
    }
}
