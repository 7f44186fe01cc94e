/*
 * Connects a DownloadAdapter.SimpleHolder to its row views. The constructor looks up each of the
 * eight views by id in source, casts it to the field's type and assigns it, passing a field
 * description with each lookup. unbind undoes this once by nulling the target and every field, and
 * a second call throws IllegalStateException. The holder's view fields must stay visible to this
 * class in the same package for these assignments to compile.
 */
package com.ralnotro.student.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class DownloadAdapter$SimpleHolder_ViewBinding implements Unbinder {
    public DownloadAdapter.SimpleHolder target;

    public DownloadAdapter$SimpleHolder_ViewBinding(DownloadAdapter.SimpleHolder target, View source) {
        this.target = target;
        // Each lookup pairs a view id with the field it fills, e.g. R.id.rb fills mCheckBox, so
        // renaming a field or id means changing it in both places.
        target.progress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.progressBar, source, "field 'progress'"),
                R.id.progressBar, "field 'progress'", ZzHorizontalProgressBar.class);
        target.fileSize = ViewFinder.castView(ViewFinder.findRequiredView(R.id.fileSize, source, "field 'fileSize'"),
                R.id.fileSize, "field 'fileSize'", TextView.class);
        target.name = ViewFinder.castView(ViewFinder.findRequiredView(R.id.name, source, "field 'name'"),
                R.id.name, "field 'name'", TextView.class);
        target.subname = ViewFinder.castView(ViewFinder.findRequiredView(R.id.subname, source, "field 'subname'"),
                R.id.subname, "field 'subname'", TextView.class);
        target.speed = ViewFinder.castView(ViewFinder.findRequiredView(R.id.speed, source, "field 'speed'"),
                R.id.speed, "field 'speed'", TextView.class);
        target.ll = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll, source, "field 'll'"),
                R.id.ll, "field 'll'", LinearLayout.class);
        target.mCheckBox = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb, source, "field 'mCheckBox'"),
                R.id.rb, "field 'mCheckBox'", CheckBox.class);
        target.rl_check = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_check, source, "field 'rl_check'"),
                R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        // The target is copied and cleared before the fields, so a repeat call sees null and
        // throws instead of clearing twice.
        DownloadAdapter.SimpleHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.progress = null;
            target.fileSize = null;
            target.name = null;
            target.subname = null;
            target.speed = null;
            target.ll = null;
            target.mCheckBox = null;
            target.rl_check = null;
            return;
        }
    }
}
