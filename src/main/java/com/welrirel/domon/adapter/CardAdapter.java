/*
 * Adapts a list of CardItem values to RecyclerView holders: onCreateViewHolder inflates one
 * ItemCardBinding per holder, onBindViewHolder writes the item at the given position into it, and
 * getItemCount reports the list size that bounds those positions.
 */
package com.welrirel.domon.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrirel.domon.databinding.ItemCardBinding;

import java.util.List;

/**
 * Pages of WifiActivity's pairing-failure tips for ViewPager2: one image and one text per card.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    /**
     * The caller's list is stored, not copied; changes to it reach the screen only after the
     * adapter is notified.
     */
    private final List<CardItem> cardItems;

    public CardAdapter(List<CardItem> cardItems) {
        this.cardItems = cardItems;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself; parent is still
        // passed so the item view gets layout params from it.
        return new CardViewHolder(ItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        CardItem item = cardItems.get(position);
        holder.binding.imageView.setImageResource(item.imageRes);
        holder.binding.textView.setText(item.text);
    }

    @Override
    public int getItemCount() {
        return cardItems.size();
    }

    public static class CardItem {
        public final int imageRes;
        public final String text;

        public CardItem(@DrawableRes int imageRes, String text) {
            this.imageRes = imageRes;
            this.text = text;
        }
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final ItemCardBinding binding;

        CardViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
