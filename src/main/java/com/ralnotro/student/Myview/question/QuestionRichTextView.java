/*
 * Renders question HTML, with images and list tags, into a text view, swapping the parser's image
 * spans for centred ones. It routes each touch gesture either to link spans or to a separate
 * plain-text click listener. setRichText first clears the image requests it tracks, then parses
 * the new text with RichTextImageGetter (given this view) and ListTagHandler. Whether a gesture
 * counts as a link tap is decided once, at ACTION_DOWN, and kept in linkPressed until the gesture
 * ends.
 */
package com.ralnotro.student.Myview.question;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import target.DrawableTarget;

import java.util.ArrayList;

import app.ui.menu.RichTextImageGetter;

import text.CenteredImageSpan;
import text.ClickableLinkMovement;
import text.ListTagHandler;

import app.ui2.EventTracker;

public class QuestionRichTextView extends AppCompatTextView {

    public final ArrayList<DrawableTarget> imageRequests = new ArrayList<>();
    public View.OnClickListener plainTextClickListener;
    /**
     * True when the current gesture started on a ClickableSpan, which decides where its later
     * events go.
     */
    public boolean linkPressed;

    public QuestionRichTextView(Context context) {
        this(context, null);
    }

    public QuestionRichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public QuestionRichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setLineSpacing(0f, 1.25f);
        setMovementMethod(ClickableLinkMovement.getInstance());
        // A transparent highlight stops a pressed link from being tinted.
        setHighlightColor(0x00000000);
    }

    public void setRichText(String richText) {
        // Clearing first keeps pending image loads for the old content from landing in this view
        // after the text has changed.
        clearImages();

        String html = formatRichTextHtml(richText);
        RichTextImageGetter imageGetter = new RichTextImageGetter(this);
        ListTagHandler tagHandler = new ListTagHandler();
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);

        // Spans can be replaced in place only when the parser returns a SpannableStringBuilder;
        // any other result keeps its default ImageSpans.
        if (spanned instanceof SpannableStringBuilder) {
            SpannableStringBuilder builder = (SpannableStringBuilder) spanned;
            ImageSpan[] oldSpans = builder.getSpans(0, builder.length(), ImageSpan.class);
            for (ImageSpan oldSpan : oldSpans) {
                int start = builder.getSpanStart(oldSpan);
                int end = builder.getSpanEnd(oldSpan);
                CenteredImageSpan newSpan = new CenteredImageSpan(oldSpan.getDrawable());
                // The centred span is set on the same range, reusing the same drawable, before the
                // old span is removed.
                builder.setSpan(newSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.removeSpan(oldSpan);
            }
        }
        setText(spanned);
    }

    public void setOnPlainTextClickListener(View.OnClickListener plainTextClickListener) {
        this.plainTextClickListener = plainTextClickListener;
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }

    // Taps outside links go to the plain-text listener; taps on links go to the movement method.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The link check runs only on ACTION_DOWN; later MOVE and UP events reuse its result.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            linkPressed = hasLinkAtTouchPoint(event);
        }

        // With a listener set and a gesture that did not start on a link, every event is consumed.
        // The listener fires on ACTION_UP, followed by performClick for this view's own click
        // handling.
        if (plainTextClickListener != null && !linkPressed) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                plainTextClickListener.onClick(this);
                performClick();
            }
            if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                linkPressed = false;
            }
            return true;
        }

        // Link gestures, or any gesture when no listener is set, fall through to the default
        // handling, where the movement method dispatches the link click.
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            linkPressed = false;
        }
        return handled;
    }

    private boolean hasLinkAtTouchPoint(MotionEvent event) {
        CharSequence text = getText();
        if (!(text instanceof Spanned) || getLayout() == null) {
            return false;
        }

        // Converts view coordinates to layout coordinates by removing padding and adding scroll. A
        // touch at x=50 with 16px left padding and no scroll maps to 34.
        int x = Math.round(event.getX()) - getTotalPaddingLeft() + getScrollX();
        int y = Math.round(event.getY()) - getTotalPaddingTop() + getScrollY();
        if (x < 0 || y < 0 || y > getLayout().getHeight()) {
            return false;
        }

        int line = getLayout().getLineForVertical(y);
        // Without this check, a tap past the end of a short line would map to the line's last
        // character and could hit a link there.
        if (x > getLayout().getLineWidth(line)) {
            return false;
        }

        int offset = getLayout().getOffsetForHorizontal(line, x);
        Spanned spanned = (Spanned) text;
        // Looks for a ClickableSpan covering the character at offset. min keeps the end in range
        // when offset equals the text length.
        return spanned.getSpans(offset, Math.min(offset + 1, text.length()), ClickableSpan.class).length > 0;
    }

    private String formatRichTextHtml(String richText) {
        // Null or whitespace-only input yields "", so the view shows empty text.
        if (richText == null || richText.trim().isEmpty()) {
            return "";
        }
        // HTML collapses newlines, so each one is turned into <br> to keep the line breaks.
        return richText.replace("\n", "<br>");
    }

    public final void clearImages() {
        for (DrawableTarget target : imageRequests) {
            EventTracker.glideForContext(getContext().getApplicationContext()).clear(target);
        }
        imageRequests.clear();
    }
}
