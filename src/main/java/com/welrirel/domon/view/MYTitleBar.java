/*
 * Wraps the inflated common_title_bar binding in a FrameLayout and offers small setters that
 * change its texts, back icon image and visibilities. The constructor hides the centred title and
 * the right icon, so by default the bar shows the back area and the left title.
 * setOnTitleClickListener wires both clickable views to the caller's single listener.
 */
package com.welrirel.domon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import com.welrirel.domon.R;
import com.welrirel.domon.databinding.CommonTitleBarBinding;

/**
 * The screens' title bar on common_title_bar: a back icon, a left or a centred title and a right
 * icon that only showRightImg shows. Both icons report to the one OnClickListener with the view
 * that was clicked (fl_back or iv_right).
 */
public class MYTitleBar extends FrameLayout {
    public interface OnClickListener {
        void onClick(View view);
    }

    private final CommonTitleBarBinding binding;

    public MYTitleBar(Context context) {
        this(context, null);
    }

    public MYTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CommonTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvCenterTitle.setVisibility(GONE);
        binding.ivRight.setVisibility(GONE);
    }

    public void setOnTitleClickListener(OnClickListener listener) {
        // The back area and the right icon each get their own wrapper, told apart by 0 and 1.
        // Calling this again replaces both listeners.
        binding.flBack.setOnClickListener(new TitleBarClickListener(listener, this, 0));
        binding.ivRight.setOnClickListener(new TitleBarClickListener(listener, this, 1));
    }

    static void onBackIconClick(OnClickListener listener, MYTitleBar titleBar, View view) {
        // With a null listener the click is dropped instead of throwing.
        if (listener != null) listener.onClick(view);
    }

    static void onRightIconClick(OnClickListener listener, MYTitleBar titleBar, View view) {
        if (listener != null) listener.onClick(view);
    }

    public void setTitle(String title) {
        binding.tvLeftTitle.setText(title);
    }

    public void showCenterTitle(String title, @ColorInt int color) {
        binding.tvCenterTitle.setText(title);
        binding.tvCenterTitle.setTextColor(color);
        binding.tvCenterTitle.setVisibility(VISIBLE);
        // The left title is hidden here and no method shows it again, so a later setTitle only
        // changes text that cannot be seen.
        binding.tvLeftTitle.setVisibility(GONE);
    }

    public void setWhiteBackType() {
        binding.ivBack.setImageResource(R.drawable.icon_back_white_arrow);
    }

    public void setBackIconVisible() {
        binding.flBack.setVisibility(VISIBLE);
    }

    public void setBackIconGone() {
        binding.flBack.setVisibility(GONE);
    }

    public void showRightImg() {
        binding.ivRight.setVisibility(VISIBLE);
    }
}
