/*
 * Groups view helpers: showing and hiding the soft keyboard, setting visibility on many views at
 * once, focusing an EditText with the cursor at its end, and styling a TextView so its first line
 * is bold and larger while later lines are smaller and indented. Text sizes pass through spToPx,
 * so they follow the user's font scale.
 */
package com.welrirel.domon.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

object SpreadFunUtil {
    /**
     * 隐藏输入法
     */
    fun hideKeyboard(context: Context, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            view?.getWindowToken(),  //获取输入焦点所在窗口的令牌
            InputMethodManager.HIDE_NOT_ALWAYS //非强制显示时隐藏键盘
        )
    }

    /**
     * Puts the cursor after the last character, e.g. at index 3 for "abc", then asks for focus.
     * The findFocus result is discarded.
     */
    fun EditText.isFocus() {
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        this.setSelection(this.getText().toString().length)
        this.requestFocus()
        this.findFocus()
    }

    /**
     * GONE takes the views out of layout. An empty vararg does nothing.
     */
    fun isShow(isShow: Boolean, vararg views: View) {
        if (isShow) {
            for (mView in views) {
                mView.visibility = View.VISIBLE
            }
        } else {
            for (mView in views) {
                mView.visibility = View.GONE
            }
        }
    }

    /**
     * INVISIBLE hides the views but keeps their space in layout, unlike isShow.
     */
    fun isShowOrInvisible(isShow: Boolean, vararg views: View) {
        if (isShow) {
            for (mView in views) {
                mView.visibility = View.VISIBLE
            }
        } else {
            for (mView in views) {
                mView.visibility = View.INVISIBLE
            }
        }
    }

    // 显示带粗体的SpannableString在TextView中
    fun TextView.setIndentedText(
        text: String,
        firstLineSp: Int = 16,
        restLineSp: Int = 14,
        indentPx: Int = 30
    ) {
        val spannable = SpannableString(text)
        // The index of the first newline, or the text length if there is none. For "Title\nBody"
        // it is 5, so the bold, larger span covers "Title" (0..5) and the rest spans cover "Body"
        // (6..10), skipping the newline itself. Text without a newline is bold throughout, and the
        // later branch is skipped.
        val firstNewline = text.indexOf("\n").takeIf { it != -1 } ?: text.length

        // 首行加粗（到换行符结束）
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, firstNewline, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val firstSizePx = spToPx(firstLineSp, context)
        spannable.setSpan(AbsoluteSizeSpan(firstSizePx), 0, firstNewline, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 换行后的内容（多行部分）
        if (firstNewline < text.length) {
            val restSizePx = spToPx(restLineSp, context)
            spannable.setSpan(AbsoluteSizeSpan(restSizePx), firstNewline + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Standard(indentPx, 0) indents only the first line of each paragraph after the
            // newline; wrapped lines start at the margin.
            spannable.setSpan(LeadingMarginSpan.Standard(indentPx, 0), firstNewline + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        this.text = spannable
    }

    // 显示键盘
    fun showSoftInput(context: Context, editText: View?) {
        // SHOW_IMPLICIT asks for the keyboard as a non-forced request.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
         imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }


    // SP 转 PX
    fun spToPx(sp: Int, context: Context): Int {
        // applyDimension returns a Float and toInt truncates it, e.g. 14 sp at scaled density 2.75
        // gives 38.5, then 38 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
}
