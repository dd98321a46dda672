/*
 * Draggable bottom sheet on the translucent dialog theme, showing a title, a content text and
 * cancel and confirm buttons. The constructor wires cancel to dismiss, installs the view and sets
 * the sheet's peek height. The setters write straight to the views, so they take effect even while
 * the sheet is showing.
 */
package com.welrirel.domon.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welrirel.domon.R;
import com.welrirel.domon.utils.DisplayUtil;

import lombok.Getter;

public class DraggableBottomHintDialog extends BottomSheetDialog {

    private final View tvCancel;
    private final TextView tvTitle, tvConfirm;
    @Getter
    private final TextView tvContent;
    private final View view;
    public DraggableBottomHintDialog(@NonNull Context context) {
        super(context, R.style.TranslucentDialogTheme);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_hint, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        // The confirm button gets no default listener: it does nothing until setListener() is
        // called, and it does not dismiss the sheet unless that listener does.
        tvCancel.setOnClickListener(v -> this.dismiss());
        setContentView(view);
        // The parent exists only after setContentView() has placed the view inside the bottom
        // sheet container. BottomSheetBehavior.from() throws if that parent carries no bottom
        // sheet behavior.
        View parent = (View) view.getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);
        // 设置为 800dp 高度
        behavior.setPeekHeight(DisplayUtil.dp2px(context, 800));
    }

    /**
     * true hides the cancel button without keeping its space; false shows it again.
     */
    public void cancelGone(boolean gone){
        tvCancel.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public void setConfirm(String s) {
        tvConfirm.setText(s);
    }
    public void setContent(String s) {
        tvContent.setText(s);
    }
    public void setListener(View.OnClickListener onClickListener) {
        tvConfirm.setOnClickListener(onClickListener);
    }
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** Click handler by name for MultiTargetClickListener: the cancel button's dismiss. */
    static void dismissOnClick(DraggableBottomHintDialog dialog, View view) {
        dialog.dismiss();
    }
}
