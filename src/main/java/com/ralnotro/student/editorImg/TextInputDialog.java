/*
 * onCreate builds the layout in code: a full-screen, translucent dark column with a bar holding
 * the cancel and done buttons above a transparent EditText. onStart empties the field each time
 * the dialog is shown. onClick serves both buttons. On done it passes any non-empty text to the
 * listener as a TextItem with textColor and TEXT_SIZE, and then the dialog is dismissed.
 */
package com.ralnotro.student.editorImg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.overlay.TextItem;

/**
 * Full-width text entry for a text sticker: "取消" closes it, "完成" hands the typed text (if any)
 * to the listener as a white sticker item and closes it.
 */
public class TextInputDialog extends Dialog implements View.OnClickListener {

    /** Receives the finished text. */
    public interface TextInputListener {
        void addStickerText(TextItem textItem);
    }

    /**
     * The editor field and the TextItem use the same value. setTextSize(float) here and the
     * sticker's COMPLEX_UNIT_SP are both in sp, so the sticker matches the size that was typed.
     */
    public static final float TEXT_SIZE = 24f;

    public final TextInputListener listener;
    public EditText inputView;
    public TextView cancelView;
    public TextView doneView;
    public int textColor = Color.WHITE;

    public TextInputDialog(Context context, TextInputListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or Dialog refuses the
        // feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // An alpha of 0xCC is about 80% opaque, so the image behind shows through dimly.
        root.setBackgroundColor(0xCC000000);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = new TextView(context);
        cancelView.setText("取消");
        cancelView.setTextColor(Color.WHITE);
        cancelView.setPadding(32, 24, 32, 24);
        cancelView.setOnClickListener(this);
        View spacer = new View(context);
        doneView = new TextView(context);
        doneView.setText("完成");
        doneView.setTextColor(Color.WHITE);
        doneView.setPadding(32, 24, 32, 24);
        doneView.setOnClickListener(this);
        bar.addView(cancelView);
        // A zero width with weight 1 takes up the spare space and pushes doneView to the right
        // end.
        bar.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(doneView);

        inputView = new EditText(context);
        inputView.setTextColor(textColor);
        inputView.setTextSize(TEXT_SIZE);
        inputView.setGravity(Gravity.TOP | Gravity.START);
        inputView.setBackgroundColor(Color.TRANSPARENT);

        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // This is set after setContentView so the dialog fills the screen instead of keeping
            // the default dialog width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each opening starts with an empty field.
        if (inputView != null) {
            inputView.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == doneView) {
            // inputView is already set here, because clicks come only from the buttons built in
            // onCreate.
            String text = inputView.getText().toString();
            // Empty input adds nothing but still closes the dialog. Text made only of spaces
            // counts as non-empty and is added.
            if (!TextUtils.isEmpty(text) && listener != null) {
                listener.addStickerText(new TextItem(text, textColor, TEXT_SIZE));
            }
        }
        // Both buttons reach this line, so cancel and done both close the dialog.
        dismiss();
    }
}
