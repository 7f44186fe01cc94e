/*
 * Binds the seven view fields of the guide video activity from its inflated layout and clears them
 * on unbind. Each lookup finds the view by id under the given root, requires it to be present, and
 * casts it to the field's type, using the field description in any error. unbind works only once:
 * it nulls the target first, so any later call finds no target and throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.ralnotro.student.Myview.DlsView;
import com.ralnotro.student.R;

import binding.ViewFinder;

public class NoviceGuideVideoActivity_ViewBinding implements Unbinder {
    public NoviceGuideVideoActivity target;

    public NoviceGuideVideoActivity_ViewBinding(NoviceGuideVideoActivity noviceGuideVideoActivity, View view) {
        this.target = noviceGuideVideoActivity;
        // videoView has to resolve here, because the activity calls setVideoURI on it right after
        // binding in onCreate.
        noviceGuideVideoActivity.videoView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.videoView, view, "field 'videoView'"), R.id.videoView, "field 'videoView'", VideoView.class);
        noviceGuideVideoActivity.ivPause = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.iv_pause, view, "field 'ivPause'"), R.id.iv_pause, "field 'ivPause'", ImageView.class);
        noviceGuideVideoActivity.rlVideo = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.rl_video, view, "field 'rlVideo'"), R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        noviceGuideVideoActivity.ivGoto = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.iv_goto, view, "field 'ivGoto'"), R.id.iv_goto, "field 'ivGoto'", ImageView.class);
        // The custom DlsView is checked like the platform views, so a dls_view of another class
        // fails the type check here.
        noviceGuideVideoActivity.dlsView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.dls_view, view, "field 'dlsView'"), R.id.dls_view, "field 'dlsView'", DlsView.class);
        noviceGuideVideoActivity.ivBack = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.iv_back, view, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        noviceGuideVideoActivity.tvTitile = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_titile, view, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    }

    @Override
    public void unbind() {
        NoviceGuideVideoActivity noviceGuideVideoActivity = this.target;
        if (noviceGuideVideoActivity != null) {
            // Clearing target before the fields is what sends a repeat call to the exception
            // below.
            this.target = null;
            noviceGuideVideoActivity.videoView = null;
            noviceGuideVideoActivity.ivPause = null;
            noviceGuideVideoActivity.rlVideo = null;
            noviceGuideVideoActivity.ivGoto = null;
            noviceGuideVideoActivity.dlsView = null;
            noviceGuideVideoActivity.ivBack = null;
            noviceGuideVideoActivity.tvTitile = null;
            return;
        }
        // Thrown for any unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
