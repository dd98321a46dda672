/*
 * Turns marked-up text into clickable bold segments in a TextView. setupBracketText finds each {…}
 * segment, strips the braces and places spans at offsets recomputed for the stripped text.
 * setupFrenchText finds each 《…》 segment and spans it in place, leaving the marks visible. Each
 * span reports its zero-based position among the matches and its content to one
 * OnBracketClickListener.
 */
package com.welrirel.domon.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.welrirel.domon.APP;
import com.welrirel.domon.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DynamicBracketTextUtils {

    /**
     * Holds one matched segment, with start inclusive and end exclusive. For braces, the offsets
     * refer to the stripped text and content excludes the braces. For 《》, the offsets refer to the
     * unchanged input and content includes the marks.
     */
    public static class BracketContent {
        String content;
        int start;
        int end;

        public BracketContent(String content, int start, int end) {
            this.content = content;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * index is the segment's order of appearance, starting at 0.
     */
    public interface OnBracketClickListener {
        void onBracketClick(int index, String content);
    }

    /**
     * Builds the brace span. Taps are forwarded only when a listener is given, and drawing
     * overrides the default link look from super with bold, non-underlined 14sp text in the colour
     * #70222222.
     */
    private static ClickableSpan createClickableSpan(final int index,
                                                     final String content,
                                                     final OnBracketClickListener listener) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onBracketClick(index, content);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setUnderlineText(false);
                ds.setTextSize(DisplayUtil.sp2px(APP.getContext(), 14.0F));
                ds.setColor(Color.parseColor("#70222222"));
            }
        };
    }

    /**
     * Works like the brace span but draws at 12sp in the purple_common colour resource.
     */
    private static ClickableSpan createClickableFrenchSpan(final int index,
                                                           final String content,
                                                           final OnBracketClickListener listener) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onBracketClick(index, content);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setUnderlineText(false);
                ds.setTextSize(DisplayUtil.sp2px(APP.getContext(), 12.0F));
                ds.setColor(APP.getContext().getColor(R.color.purple_common));
            }
        };
    }

    private static List<BracketContent> extractBracketContents(String input) {
        List<BracketContent> contents = new ArrayList<>();
        // Because the match is non-greedy, {a}{b} gives two matches rather than one spanning both.
        Pattern pattern = Pattern.compile("\\{(.*?)\\}");
        Matcher matcher = pattern.matcher(input);

        while (matcher.find()) {
            String content = matcher.group(1);
            int originalStart = matcher.start();
            int originalEnd = matcher.end();
            // Each earlier match lost its two braces, so shift the start back accordingly
            int currentStart = originalStart - contents.size() * 2;
            int currentEnd = currentStart + content.length();
            contents.add(new BracketContent(content, currentStart, currentEnd));
        }
        return contents;
    }

    private static String removeBrackets(String input) {
        return input.replace("{", "").replace("}", "");
    }

    /**
     * Offsets are computed from the original input first, and the spans are then placed on the
     * copy with the braces removed.
     */
    public static void setupBracketText(TextView textView, String input, OnBracketClickListener listener) {
        List<BracketContent> contents = extractBracketContents(input);
        String processedText = removeBrackets(input);

        SpannableStringBuilder ssb = new SpannableStringBuilder(processedText);

        for (int i = 0; i < contents.size(); i++) {
            BracketContent content = contents.get(i);
            ssb.setSpan(createClickableSpan(i, content.content, listener),
                    content.start,
                    content.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // An extra StyleSpan makes the segment bold in the text's character styles, in
            // addition to the bold paint set by the clickable span.
            ssb.setSpan(new StyleSpan(Typeface.BOLD),
                    content.start,
                    content.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(ssb);
        // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
        // highlight hides the tap highlight.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * group(0) keeps the 《》 marks in the reported content, and the match offsets are used
     * unchanged. For example, in 读《书》 the segment spans 1 to 4 and its content is 《书》.
     */
    private static List<BracketContent> extractFrenchContents(String input) {
        List<BracketContent> contents = new ArrayList<>();
        Pattern pattern = Pattern.compile("《(.*?)》");
        Matcher matcher = pattern.matcher(input);

        while (matcher.find()) {
            String content = matcher.group(0);

            String text = matcher.group(1);
            int start = matcher.start();
            int end = matcher.end();
            contents.add(new BracketContent(content, start, end));
        }
        return contents;
    }

    private static String removeFrench(String input) {
        return input.replace("《", "").replace("》", "");
    }

    public static void setupFrenchText(TextView textView, String input, OnBracketClickListener listener) {
        List<BracketContent> contents = extractFrenchContents(input);
        // The input is used as is, so the marks stay visible and the offsets from
        // extractFrenchContents still line up.
        String processedText = input;

        SpannableStringBuilder ssb = new SpannableStringBuilder(processedText);

        for (int i = 0; i < contents.size(); i++) {
            BracketContent content = contents.get(i);
            ssb.setSpan(createClickableFrenchSpan(i, content.content, listener),
                    content.start,
                    content.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.setSpan(new StyleSpan(Typeface.BOLD),
                    content.start,
                    content.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(ssb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
