/*
 * Shows a card carousel filled with hard-coded sample data: nine CardItem entries, each a
 * placeholder image string plus a caption, are wrapped in a CardCarouselAdapter and attached to
 * the CardCarouselView from the layout.
 */
package com.welrirel.domon.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrirel.domon.R;
import com.welrirel.domon.adapter.CardCarouselAdapter;
import com.welrirel.domon.model.response.dream.CardItem;
import com.welrirel.domon.view.CardCarouselView;

import java.util.ArrayList;
import java.util.List;

public class MyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain card_carousel_view; otherwise findViewById returns null and the
        // later setAdapter call throws.
        setContentView(R.layout.your_layout);

        // 初始化 CardCarouselView
        CardCarouselView cardCarouselView = findViewById(R.id.card_carousel_view);

        // 创建卡片数据
        List<CardItem> cardItems = new ArrayList<>();
        cardItems.add(new CardItem("url_1", "这是第一张卡片"));
        cardItems.add(new CardItem("url_2", "这是第二张卡片"));
        cardItems.add(new CardItem("url_3", "这是第三张卡片"));
        cardItems.add(new CardItem("url_4", "这是第四张卡片"));
        cardItems.add(new CardItem("url_5", "这是第五张卡片"));
        // The fifth entry is repeated four more times, bringing the list to nine cards.
        cardItems.add(new CardItem("url_5", "这是第五张卡片"));
        cardItems.add(new CardItem("url_5", "这是第五张卡片"));
        cardItems.add(new CardItem("url_5", "这是第五张卡片"));
        cardItems.add(new CardItem("url_5", "这是第五张卡片"));

        // 创建 CardCarouselAdapter
        CardCarouselAdapter cardCarouselAdapter = new CardCarouselAdapter(cardItems);

        // 设置 Adapter
        cardCarouselView.setAdapter(cardCarouselAdapter);

    }
}
