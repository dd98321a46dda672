/*
 * A linear layout that builds its content by inflating a layout resource into itself and keeps
 * references to the title icon, title, score, content and time views found in it.
 */
package com.welrirel.domon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrirel.domon.R;
import com.welrirel.domon.adapter.data.ScoreItemData;

public class ScorePageItemView extends LinearLayout {

    private LinearLayout llMain;
    private ImageView ivTitle;
    private TextView tvTitle;
    private TextView tvScoreNum;
    private TextView tvContent;
    private TextView tvTime;

    /**
     * The shorter constructors pass null attributes and zero style values down to the
     * four-argument constructor, so inflation happens in one place.
     */
    public ScorePageItemView(Context context) {
        this(context, null);
    }

    public ScorePageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScorePageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScorePageItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the inflated views become children of this view and the returned
        // root is this view itself, so the lookups below search its children.
        View root = inflater.inflate(R.layout.activity_score_page_item, this, true);

        // 初始化视图组件
        llMain = root.findViewById(R.id.ll_main);
        ivTitle = root.findViewById(R.id.iv_title);
        tvTitle = root.findViewById(R.id.tv_title);
        tvScoreNum = root.findViewById(R.id.tv_score_num);
        tvContent = root.findViewById(R.id.tv_content);
        tvTime = root.findViewById(R.id.tv_time);
    }

    public void setData(ScoreItemData data) {
    }
}
