/*
 * Submit button for the image answer. After filtering fast repeat clicks, it compares the count of
 * uploaded URLs with the count of selected images. Matching non-zero counts save the answer. No
 * images at all opens the picture chooser. Any other mix shows an "uploading" toast.
 */
package com.ralnotro.student.Fragment;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.ui2.CommonUtils;

public final class UploadSubmitClickListener implements View.OnClickListener {
    public final ClassItemsSubFragment fragment;

    public UploadSubmitClickListener(ClassItemsSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClassItemsSubFragment fragment = this.fragment;
        if (CommonUtils.isFastClick(v, fragment.clickHandler)) {
            return;
        }
        fragment.urlImgList.size();
        // Submit only once every selected image has an uploaded URL
        if (fragment.urlImgList.size() > 0) {
            // For example, 3 selected with 3 URLs submits, while 3 selected with 2 URLs shows the
            // uploading toast.
            if (fragment.urlImgList.size() == fragment.selectList.size()) {
                fragment.saveAnswer();
                // new Handler() uses the looper of the click's thread, the main thread, so
                // onAnswerSaved runs there 100 ms after saveAnswer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment.activity.onAnswerSaved();
                    }
                }, 100);
            } else {
                Toast.makeText(fragment.getActivity(), "图片正在上传中", Toast.LENGTH_SHORT).show();
            }
        } else if (fragment.urlImgList.size() == 0 && fragment.selectList.size() == 0) {
            fragment.showPicChooseDialog();
        } else {
            Toast.makeText(fragment.getActivity(), "图片正在上传中", Toast.LENGTH_SHORT).show();
        }

    }
}
