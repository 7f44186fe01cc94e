/*
 * A ProgressDialog subclass that swaps in the loading_progress_dialog layout, sizes its window to
 * wrap the content, and plays an animated loading drawable. The image loads only while the owning
 * activity is neither finishing nor destroyed. A PlaceholderLoadListener hides the placeholder
 * view once the image is ready and shows it if loading fails.
 */
package app.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotro.student.R;

public final class LoadingDialog extends ProgressDialog {
    public final Activity activity;
    public ImageView animView;
    public TextView messageView;

    public LoadingDialog(Activity activity) {
        super(activity, R.style.LoadingProgressDialog);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        setCancelable(true);
        // Back cancels the dialog, but touches outside it are ignored.
        setCanceledOnTouchOutside(false);

        // This layout replaces whatever content the superclass set up in its onCreate, so the
        // lookups below must use ids from loading_progress_dialog.
        setContentView(R.layout.loading_progress_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        this.animView = findViewById(R.id.iv_anim_loading);
        this.messageView = findViewById(R.id.tv_load_dialog);

        Activity activity = this.activity;
        // Loading is skipped for a finishing or destroyed activity; the placeholder then keeps the
        // visibility the layout gives it.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            View placeholder = findViewById(R.id.loading_animation_placeholder);
            k7.h_2 request = (k7.h_2) com.bumptech.glide.a_2.getRetriever(context)
                    .get(context)
                    .load(R.drawable.m_anim_loading)
                    .centerCrop();
            request.listener(new PlaceholderLoadListener(placeholder))
                   .into(animView);
        }
    }
}
