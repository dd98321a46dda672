/*
 * Dialog with an optional title, an editable text field and up to three buttons. The setters only
 * store values in fields. show() pushes them into the views through setViewLayout(), hands
 * rootView to create() and then shows the dialog, so values set after show() appear only on the
 * next show(). A button is shown only when it has both non-empty text and a listener. The getters
 * expose the views so callers can style them or read the typed text from getContentView().
 */
package com.welrirel.domon.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrirel.domon.R;

/**
 * 带输入框和最多三个按钮的Dialog
 */
public class EditTextDialog extends BaseDialog<EditTextDialog> {

    private View rootView;

    private LinearLayout containerView;

    private TextView tv_title;

    private EditText et_content;

    private TextView tv_left;

    private TextView tv_center;

    private TextView tv_right;

    /**
     * Pending values for the views, read only by setViewLayout() during show().
     */
    private String title;

    private String content;

    private String textLeft;

    private String textCenter;

    private String textRight;

    private View.OnClickListener onClickListenerLeft;

    private View.OnClickListener onClickListenerCenter;

    private View.OnClickListener onClickListenerRight;

    public EditTextDialog(Activity activity) {
        super(activity);
        rootView = View.inflate(mActivity, R.layout.dialog_edit_text, null);
        containerView = rootView.findViewById(R.id.ll_container);
        tv_title = rootView.findViewById(R.id.tv_title);
        et_content = rootView.findViewById(R.id.et_content);
        tv_left = rootView.findViewById(R.id.tv1);
        tv_center = rootView.findViewById(R.id.tv2);
        tv_right = rootView.findViewById(R.id.tv3);
    }

    /**
     * Runs on every show(), so it overwrites any text or visibility a caller set directly on the
     * title, the field or the buttons through the getters. A null title or content shows as empty
     * text, and the title is hidden when empty.
     */
    private void setViewLayout() {
        //1.设置标题
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        //2.设置内容
        et_content.setText(content);
        // The input field stays visible even when the initial content is empty.
        et_content.setVisibility(View.VISIBLE);
        //3.设置按钮,取消或者确定
        tv_left.setText(textLeft);
        // Each button uses only the caller's listener, so a click does not close the dialog unless
        // that listener dismisses it.
        tv_left.setOnClickListener(onClickListenerLeft);
        tv_center.setText(textCenter);
        tv_center.setOnClickListener(onClickListenerCenter);
        tv_right.setText(textRight);
        tv_right.setOnClickListener(onClickListenerRight);
        //4.处理按钮隐藏与分割线隐藏
        tv_left.setVisibility(View.VISIBLE);
        tv_center.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.line1).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.line2).setVisibility(View.VISIBLE);
        // Divider rule: line1 is hidden when either the left or the center button is missing, and
        // line2 when the right button is missing. Example: with left and right set and center
        // empty, tv_center and line1 are gone while line2 stays visible.
        if (TextUtils.isEmpty(textLeft) || onClickListenerLeft == null) {
            // Buttons and dividers are first made VISIBLE above and only hidden here when missing,
            // so a later show() with new buttons brings them back.
            tv_left.setVisibility(View.GONE);
            rootView.findViewById(R.id.line1).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(textCenter) || onClickListenerCenter == null) {
            tv_center.setVisibility(View.GONE);
            rootView.findViewById(R.id.line1).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(textRight) || onClickListenerRight == null) {
            tv_right.setVisibility(View.GONE);
            rootView.findViewById(R.id.line2).setVisibility(View.GONE);
        }
    }

    public TextView getCenterView() {
        return tv_center;
    }

    public LinearLayout getContainerView() {
        return containerView;
    }

    public EditText getContentView() {
        return et_content;
    }

    public TextView getLeftView() {
        return tv_left;
    }

    public TextView getRightView() {
        return tv_right;
    }

    public TextView getTitleView() {
        return tv_title;
    }

    /**
     * Passing empty text or a null listener hides this button on the next show().
     */
    public EditTextDialog setButtonCenter(String textCenter, View.OnClickListener onClickListenerCenter) {
        this.textCenter = textCenter;
        this.onClickListenerCenter = onClickListenerCenter;
        return this;
    }

    public EditTextDialog setButtonLeft(String textLeft, View.OnClickListener onClickListenerLeft) {
        this.textLeft = textLeft;
        this.onClickListenerLeft = onClickListenerLeft;
        return this;
    }

    public EditTextDialog setButtonRight(String textRight, View.OnClickListener onClickListenerRight) {
        this.textRight = textRight;
        this.onClickListenerRight = onClickListenerRight;
        return this;
    }

    public EditTextDialog setContentText(String content) {
        this.content = content;
        return this;
    }

    public EditTextDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void show() {
        setViewLayout();
        create(rootView);
        super.show();
    }
}
