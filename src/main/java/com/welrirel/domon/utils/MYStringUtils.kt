/*
 * Holds small string helpers. One checks that a string is made only of ASCII letters. The other
 * styles a two-part message inside a TextView: the text before the first newline becomes a bold,
 * 14 dp heading, and everything after it becomes smaller secondary text in another color.
 */
package com.welrirel.domon.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.welrirel.domon.APP
import com.welrirel.domon.R

object MYStringUtils {
    fun isPureEnglishWord(s: String): Boolean {
        // The + needs at least one letter, so an empty string returns false. Digits, spaces and
        // non-ASCII letters also fail.
        return Regex("^[A-Za-z]+$").matches(s)
    }

    fun setWifiFailStyledText(textView: TextView, fullText: String) {
        // 1. 拆分文本为两部分
        val dataList = fullText.split("\n")
        if (dataList.isEmpty()) {
            // 如果无法拆分，直接设置原文本
            textView.text = fullText
            return
        }

        // 2. 创建 SpannableString
        val spannableString = SpannableString(fullText).apply {
            // The first three spans cover only the first line, the range [0, length of first
            // line).
            setSpan(
                ForegroundColorSpan(APP.getContext().getColor(R.color.black_common_cc)),
                0,
                dataList[0].length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The heading size is converted with dp2px, while the secondary text below uses sp2px.
            setSpan(AbsoluteSizeSpan(DisplayUtil.dp2px(APP.getContext(), 14)), 0, dataList[0].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                0,
                dataList[0].length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //  如有第二个子串，设置样式
            if (dataList.size > 1) {
                // The +1 skips the newline itself. For example, "No WiFi\nRetry" has a first part
                // of length 7, so the second style covers indices 8 to 13.
                val start = dataList[0].length + 1
                // The second style runs to the end of fullText, so with three or more lines every
                // line after the first shares this style.
                setSpan(
                    ForegroundColorSpan(APP.getContext().getColor(R.color.black_common)),
                    start,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(AbsoluteSizeSpan(DisplayUtil.sp2px(textView.context, 11)), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // 5. 设置到 TextView
        textView.text = spannableString
    }

}
