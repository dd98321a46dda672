/*
 * Bottom sheet listing ten rule texts from its layout. The first rule is a format string filled
 * with the time string from TimeUtils. The sheet's peek height is then set, and every rule gets a
 * hanging indent so that wrapped lines sit 15dp in from the first line. The indent helper rebuilds
 * each TextView's text, so any text change must happen before it is called.
 */
package com.welrirel.domon.view.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welrirel.domon.APP;
import com.welrirel.domon.R;
import com.welrirel.domon.utils.DisplayUtil;
import com.welrirel.domon.utils.TimeUtils;

public class DraggableBottomSheetDialog extends BottomSheetDialog{
    public DraggableBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.TranslucentDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_bg, null);
        TextView tvRule1 = view.findViewById(R.id.tv_rule1);
        TextView tvRule2 = view.findViewById(R.id.tv_rule2);
        TextView tvRule3 = view.findViewById(R.id.tv_rule3);
        TextView tvRule4 = view.findViewById(R.id.tv_rule4);
        TextView tvRule5 = view.findViewById(R.id.tv_rule5);
        TextView tvRule6 = view.findViewById(R.id.tv_rule6);
        TextView tvRule7 = view.findViewById(R.id.tv_rule7);
        TextView tvRule8 = view.findViewById(R.id.tv_rule8);
        TextView tvRule9 = view.findViewById(R.id.tv_rule9);
        TextView tvRule10 = view.findViewById(R.id.tv_rule10);
        String time = TimeUtils.INSTANCE.offsetToTimeString();
        // The string resource supplies the placeholder for the time. A second placeholder would
        // throw MissingFormatArgumentException, and with none the time is ignored.
        tvRule1.setText(String.format(context.getString(R.string.score_content_rule1), time));
        setContentView(view);
        // Read only after setContentView(), since only then is the view inside the sheet container
        // whose behavior is looked up.
        View parent = (View) view.getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);
        //设置为 800dp 高度
        behavior.setPeekHeight(DisplayUtil.dp2px(context, 800));
        // Must follow the setText() on tvRule1, because the helper copies the text present at call
        // time and a later setText() would drop the indent.
        addIndentFromSecondLine(tvRule1, 15);
        addIndentFromSecondLine(tvRule2, 15);
        addIndentFromSecondLine(tvRule3, 15);
        addIndentFromSecondLine(tvRule4, 15);
        addIndentFromSecondLine(tvRule5, 15);
        addIndentFromSecondLine(tvRule6, 15);
        addIndentFromSecondLine(tvRule7, 15);
        addIndentFromSecondLine(tvRule8, 15);
        addIndentFromSecondLine(tvRule9, 15);
        addIndentFromSecondLine(tvRule10, 15);
    }

    /**
     * Wraps the whole current text in a LeadingMarginSpan with a first-line margin of 0 and a
     * margin of indentDp, converted through DisplayUtil, for the other lines, so only wrapped
     * lines shift. Going through toString() discards any styling spans the text had. The
     * conversion uses the application context, not the view's.
     */
    public static void addIndentFromSecondLine(TextView textView, int indentDp) {
        // 创建一个 SpannableString
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        // 设置从第二行开始缩进
        spannableString.setSpan(
                new LeadingMarginSpan.Standard(0, DisplayUtil.dp2px(APP.getContext(), indentDp)),
                0, // 起始位置
                textView.getText().toString().length(), // 结束位置
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // 设置到 TextView 上
        textView.setText(spannableString);
    }
}
