/*
 * Binds the audio placeholder layout to typed fields. bind requires two views under the given
 * root, a container and a cover image, and throws if either is missing. Both inflate overloads
 * build the layout and then go through bind. The root itself is cast to ConstraintLayout, so bind
 * only accepts a view of that type. All fields are set once in the private constructor and never
 * change.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

import util.LogUtil2;

public final class BjyPbLayoutAudioPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout audioCoverContainer;

    @NonNull
    public final ImageView audioCoverIv;

    private BjyPbLayoutAudioPlaceholderBinding(
                                               @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout audioCoverContainer, @NonNull ImageView audioCoverIv) {
        this.rootView = rootView;
        this.audioCoverContainer = audioCoverContainer;
        this.audioCoverIv = audioCoverIv;
    }

    @NonNull
    public static BjyPbLayoutAudioPlaceholderBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, used in the error message when it is missing
        int id = R.id.audio_cover_container;
        // A null result skips the rest of the chain and falls through to the throw, where id still
        // names the container.
        ConstraintLayout audioCoverContainer = (ConstraintLayout) LogUtil2.findView(id, view);
        if (audioCoverContainer != null) {
            id = R.id.audio_cover_iv;
            ImageView audioCoverIv = (ImageView) LogUtil2.findView(id, view);
            if (audioCoverIv != null) {
                // The root is cast rather than looked up, so a root of another type throws
                // ClassCastException instead of the NullPointerException below.
                return new BjyPbLayoutAudioPlaceholderBinding(((ConstraintLayout) view), audioCoverContainer, audioCoverIv);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BjyPbLayoutAudioPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return BjyPbLayoutAudioPlaceholderBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static BjyPbLayoutAudioPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching the view. Attaching, if asked for, happens in the next step.
        View view = inflater.inflate(R.layout.bjy_pb_layout_audio_placeholder, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws.
            parent.addView(view);
        }

        return BjyPbLayoutAudioPlaceholderBinding.bind(view);
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
