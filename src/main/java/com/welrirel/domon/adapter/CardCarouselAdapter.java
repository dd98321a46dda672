/*
 * Holds a list of CardItem values and binds one of them into one of three card frames. getItem
 * gives a bounds-checked lookup, and bind picks the photo and caption views by the container's id,
 * then fills them.
 */
package com.welrirel.domon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welrirel.domon.R;
import com.welrirel.domon.model.response.dream.CardItem;

import java.util.List;

public class CardCarouselAdapter {
    private List<CardItem> data;


    public CardCarouselAdapter(List<CardItem> data) {
        this.data = data;
    }


    /**
     * Returns null for null or empty data and for indexes past the end, and clamps negative
     * indexes to 0. With three items, getItem(-2) returns item 0 and getItem(3) returns null.
     */
    public CardItem getItem(int i) {
        if (this.data == null || this.data.isEmpty()) {
            return null;
        }
        int index = i < 0 ? 0 : i;
        if (index >= this.data.size()) {
            return null;
        }
        return this.data.get(index);
    }


    /**
     * Reads data without the null check that getItem makes, so it needs a non-null list.
     */
    public int getItemCount() {
        return this.data.size();
    }


    public void bind(View itemView, CardItem card) {
        if (itemView == null || card == null) {
            return;
        }

        ImageView ivPhoto = null;
        TextView tvContent = null;

        // A view whose id matches none of the three card frames leaves both references null, and
        // bind then does nothing.
        if (itemView.getId() == R.id.fl_card1) {
            ivPhoto = itemView.findViewById(R.id.iv_welrirel_photo1);
            tvContent = itemView.findViewById(R.id.iv_welrirel_photo1_content);
        } else if (itemView.getId() == R.id.fl_card2) {
            ivPhoto = itemView.findViewById(R.id.iv_welrirel_photo2);
            tvContent = itemView.findViewById(R.id.iv_welrirel_photo2_content);
        } else if (itemView.getId() == R.id.fl_card3) {
            ivPhoto = itemView.findViewById(R.id.iv_welrirel_photo3);
            tvContent = itemView.findViewById(R.id.iv_welrirel_photo3_content);
        }

        if (ivPhoto != null && tvContent != null) {
            // The caption is set at once; Glide shows the placeholder drawable in ivPhoto until
            // the image from getImageUrl arrives.
            tvContent.setText(card.getContent());

            ((RequestBuilder) Glide.with(ivPhoto.getContext())
                    .load(card.getImageUrl())
                    .placeholder(R.drawable.draw_dream_img_empty))
                    .into(ivPhoto);
        }
    }
}
