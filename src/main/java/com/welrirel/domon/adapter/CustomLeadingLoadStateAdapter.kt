package com.welrirel.domon.adapter

import app.dispatch.ReadClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrirel.domon.R
import z2.ErrorState
import z2.LoadState
import z2.Loading
import z2.NotLoading

/**
 * Shows one load-more row whose text follows the LoadState. It uses the same layout and holder
 * shape as CustomTrailingLoadStateAdapter.
 */
class CustomLeadingLoadStateAdapter(private val context: Context) : ReadClickListener<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        // Only holders created by onCreateViewHolder are bound; any other holder type is ignored.
        if (holder is LoadMoreViewHolder) {
            // ErrorState, and NotLoading before the end is reached, leave the text unchanged, so
            // the row keeps its last message.
            when (loadState) {
                is Loading -> holder.textView.text = context.getString(R.string.loading)

                is NotLoading -> {
                    // 如果加載到了列表的結尾，則顯示"無更多數據"
                    if (loadState.endOfPaginationReached) {
                        holder.textView.text = context.getString(R.string.no_more_data)
                    }
                }

                is ErrorState -> {
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_new_load_more, parent, false)
        return LoadMoreViewHolder(view)
    }

    inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_load_more)
    }
}
