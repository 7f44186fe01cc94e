/*
 * Shows a sign-in prompt that refuses cancelling by outside touches, 320dp wide and centred over a
 * half-dimmed background. Once the view exists it gets a VideoPlayViewModel and refills the logo,
 * title, content and button text from each non-null sign model it observes. Tapping the button
 * passes the model held by the view model to its onSign and to any consumer registered with
 * CallbackManager, then dismisses the dialog.
 */
package com.baijiayun.videoplayer.ui.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.bjyutils.StringUtils;
import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.glide.Glide;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.bean.SignModel;
import com.baijiayun.videoplayer.ui.listener.CallbackManager;
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel;

import x1.s_2;

public class SignDialogFragment extends com.baijiayun.livebase.base.BaseDialogFragment {
    private VideoPlayViewModel videoPlayViewModel;

    private ImageView logoIv;
    private TextView titleTv;
    private TextView contentTv;
    private TextView btnText;

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams windowParams) {
        windowParams.dimAmount = 0.5f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowParams.width = UtilsKt.getDp(320);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.CENTER;
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bjy_pb_layout_sign_in;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        DrawableBuilder builder = new DrawableBuilder()
                .solidColor(Color.WHITE)
                .cornerRadius(UtilsKt.getDp(8));
        // Replaces the window background so the dialog shows as a white card with 8dp rounded
        // corners.
        window.setBackgroundDrawable(builder.build());
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle arguments) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideTitleBar();
        videoPlayViewModel = new s_2(getActivity()).a(VideoPlayViewModel.class);

        logoIv = view.findViewById(R.id.logo_iv);
        titleTv = view.findViewById(R.id.title_tv);
        contentTv = view.findViewById(R.id.content_tv);
        btnText = view.findViewById(R.id.btn_tv);

        // The button gets its own blue rounded background rather than one from the layout.
        DrawableBuilder builder = new DrawableBuilder()
                .solidColor(0xff1e5eff)
                .cornerRadius(UtilsKt.getDp(4));
        btnText.setBackground(builder.build());
        btnText.setOnClickListener(v-> {
            handleSignClick(v);
        });

        // Each model emitted here refills all four views, so a later model fully replaces what an
        // earlier one showed.
        videoPlayViewModel.getShowSignDialog().observe(this, signModel -> {
            showSignModel(signModel);
        });
    }

    /**
     * Uses the view model's current value rather than a stored field, so the click acts on the
     * model last emitted; when there is none, nothing is reported and the dialog just closes.
     */
    public void handleSignClick(View v){
        if (videoPlayViewModel.getShowSignDialog().getValue() != null) {
            videoPlayViewModel.onSign(videoPlayViewModel.getShowSignDialog().getValue());
            // The consumer is optional, so it is null-checked before each use.
            if (CallbackManager.getInstance().getSignModelConsumer() != null) {
                CallbackManager.getInstance().getSignModelConsumer().accept(videoPlayViewModel.getShowSignDialog().getValue());
            }
        }
        // dismissAllowingStateLoss lets the dialog close even if the fragment's state has already
        // been saved.
        dismissAllowingStateLoss();
    }

    public void showSignModel(SignModel signModel) {
        if (signModel == null) {
            return;
        }
        setSignModel(signModel);
    }

    private void setSignModel(SignModel model) {
        if (model == null) return;
        // A logo that is empty or does not start with "http", such as a relative path, falls back
        // to the bundled icon; "https" addresses also pass this test and are loaded by Glide.
        if (TextUtils.isEmpty(model.logo) || !model.logo.startsWith("http")) {
            logoIv.setImageResource(R.drawable.bjy_ic_sign_in);
        } else {
            Glide.with(getContext())
                    .load(model.logo)
                    .into(logoIv);
        }
        // Each empty text falls back to a default string resource, so the dialog never shows a
        // blank title, body or button.
        if (TextUtils.isEmpty(model.title)) {
            titleTv.setText(getContext().getResources().getString(R.string.bjy_pb_sign_in_title));
        } else {
            // Text limits are 16 for the title, 48 for the content and 4 for the button label,
            // applied by StringUtils.getLimitedLengthString.
            String limitedTitle = StringUtils.getLimitedLengthString(model.title, 16);
            titleTv.setText(limitedTitle);
        }
        if (TextUtils.isEmpty(model.content)) {
            contentTv.setText(getContext().getResources().getString(R.string.bjy_pb_sign_in_content));
        } else {
            String limitedContent = StringUtils.getLimitedLengthString(model.content, 48);
            contentTv.setText(limitedContent);
        }
        if (TextUtils.isEmpty(model.btnText)) {
            btnText.setText(getContext().getResources().getString(R.string.bjy_pb_sign_in));
        } else {
            String limitedBtnText = StringUtils.getLimitedLengthString(model.btnText, 4);
            btnText.setText(limitedBtnText);
        }
    }
}
