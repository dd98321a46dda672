/*
 * Builds a confirm-style dialog. The setters only store a title, a content text and up to three
 * button texts and listeners. show() copies those values into the dialog_normal views, hands the
 * root view to create() and then shows the dialog. The views are looked up once, in the
 * constructor, and the same root view is reused on every show.
 */
package com.welrirel.domon.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welrirel.domon.R;

/**
 * 带标题、内容和最多三个按钮的Dialog; the same shape as EditTextDialog with a text in place of the
 * input field.
 */
public class NormalDialog extends BaseDialog<NormalDialog> {

    private final View rootView;

    private final TextView tv_title, tv_content, tv_left, tv_center, tv_right;

    /**
     * All of these start null. A null title or content hides its view, and a null button text
     * hides that button.
     */
    private String title, content, textLeft, textCenter, textRight;

    private View.OnClickListener onClickListenerLeft, onClickListenerCenter, onClickListenerRight;

    public NormalDialog(Activity activity) {
        super(activity);
        rootView = View.inflate(mActivity, R.layout.dialog_normal, null);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_content = rootView.findViewById(R.id.tv_content);
        tv_left = rootView.findViewById(R.id.tv1);
        tv_center = rootView.findViewById(R.id.tv2);
        tv_right = rootView.findViewById(R.id.tv3);
    }

    /**
     * Runs on each show(). Buttons are only ever set to GONE here and never made visible again, so
     * a button hidden by one show stays hidden on the same instance even after its setter is
     * called.
     */
    private void setViewLayout() {
        tv_title.setText(title);
        // TextUtils.isEmpty treats null and "" alike, so an unset title and an empty one both
        // collapse the view.
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_content.setText(content);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tv_left.setText(textLeft);
        tv_left.setOnClickListener(onClickListenerLeft);
        tv_center.setText(textCenter);
        tv_center.setOnClickListener(onClickListenerCenter);
        tv_right.setText(textRight);
        tv_right.setOnClickListener(onClickListenerRight);
        // As in EditTextDialog: a button without text or listener is hidden with its divider.
        if (TextUtils.isEmpty(textLeft) || onClickListenerLeft == null) {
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

    public NormalDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog setContentText(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog setButtonLeft(String textLeft, View.OnClickListener onClickListenerLeft) {
        this.textLeft = textLeft;
        this.onClickListenerLeft = onClickListenerLeft;
        return this;
    }

    public NormalDialog setButtonCenter(String textCenter, View.OnClickListener onClickListenerCenter) {
        this.textCenter = textCenter;
        this.onClickListenerCenter = onClickListenerCenter;
        return this;
    }

    public NormalDialog setButtonRight(String textRight, View.OnClickListener onClickListenerRight) {
        this.textRight = textRight;
        this.onClickListenerRight = onClickListenerRight;
        return this;
    }

    @Override
    public void show() {
        setViewLayout();
        create(rootView);
        super.show();
    }
}
