/*
 * When the dialog button is pressed, downloads the stored url into the documents directory under
 * LogUtil2.toFileName(url) plus .pdf. The result goes to PdfDownloadCallback, and the dialog is
 * dismissed without waiting for the download.
 */
package com.ralnotro.student.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

import app.ui2.AppUtils;
import util.LogUtil2;

public final class PdfDownloadDialogListener implements MaterialDialog.SingleButtonCallback {
  public final MyCourseActivity activity;

  public final String url;

  @Override
  public final void onClick(MaterialDialog dialog, DialogAction which) {
    String url = this.url;
    ((GetRequest) new GetRequest<File>(url).tag(activity)).execute(new PdfDownloadCallback(this, AppUtils.getDocumentsDir().getAbsolutePath(), LogUtil2.toFileName(url) + ".pdf"));
    dialog.dismiss();
  }

  public PdfDownloadDialogListener(MyCourseActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }
}
