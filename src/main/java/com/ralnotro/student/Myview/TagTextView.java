/*
 * Puts each tag string in front of the content and covers it with a centred image span of a small
 * inflated label, so each tag draws as a badge. Each label is measured, laid out and turned into a
 * bitmap off screen before it is placed in the text.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.CenteredImageSpan;

import com.ralnotro.student.R;

import java.util.List;

/**
 * 在TextView文本前添加标签
 */
public class TagTextView extends androidx.appcompat.widget.AppCompatTextView {
    public StringBuffer content;
    public TextView tagView;
    public final Context context;

    public TagTextView(Context context) {
        super(context);
        this.context = context;
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * The list must not be null; an empty list gives plain content with no spans.
     */
    public void setContentAndTag(String content, List<String> list) {
        this.content = new StringBuffer();
        for (String aList : list) {
            this.content.append(aList);
        }
        this.content.append(content);
        SpannableString spannableString = new SpannableString(this.content);
        for (int i = 0; i < list.size(); i++) {
            String label = list.get(i);
            // A fresh view per tag is needed because each span keeps its own bitmap from that
            // view's drawing cache.
            View view = LayoutInflater.from(context).inflate(R.layout.tag, null);
            tagView = view.findViewById(R.id.tv_tag);
            tagView.setText(label);
            int widthMS = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMS = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // The view has no parent, so it is measured with unspecified specs and laid out by
            // hand; without this its size is zero and the bitmap is empty.
            view.measure(widthMS, heightMS);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            Bitmap bitmap = view.getDrawingCache();
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tagView.getWidth(), tagView.getHeight());
            CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(centeredImageSpan, 0, 1, 1);
            // count is the total length of all earlier tags, that is, where this tag starts in the
            // text.
            int count = 0;
            for (int j = 0; j < i; j++) {
                count += list.get(j).length();
            }
            // Example: tags "AB" and "C" before "xyz" give "ABCxyz"; the first span covers 0 to 2
            // and the second covers 2 to 3.
            spannableString.setSpan(centeredImageSpan, count, count + label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
