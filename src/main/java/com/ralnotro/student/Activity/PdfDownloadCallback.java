/*
 * Handles the file download started by PdfDownloadDialogListener. onStart shows the owning
 * activity's progress dialog. onError and onSuccess dismiss it, then report failure or open the
 * downloaded file. The activity is reached through the listener and is not held directly.
 */
package com.ralnotro.student.Activity;

import com.lzy.okgo.request.base.Request;

import app.net.response.HttpResult;
import app.ui2.FileOpener;
import callback.AbstractFileCallback;

import java.io.File;

public final class PdfDownloadCallback extends AbstractFileCallback {
  public final PdfDownloadDialogListener listener;

  public PdfDownloadCallback(PdfDownloadDialogListener listener, String fileDir, String fileName) {
    super(fileDir, fileName);
    this.listener = listener;
  }

  @Override
  public final void onError(HttpResult<File> response) {
    // On failure the dialog is closed and the user is told that the download failed.
    listener.activity.dismissProgressDialog();
    listener.activity.showToast("文件下载失败，请重试");
  }

  @Override
  public final void onSuccess(HttpResult<File> response) {
    MyCourseActivity activity = listener.activity;
    activity.dismissProgressDialog();
    // The file is opened only while the activity is neither finishing nor destroyed, and a null
    // result is skipped quietly. If FileOpener throws, the user gets a toast instead.
    if (!activity.isFinishing() && !activity.isDestroyed()) {
      Object data = response.data;
      if (data != null) {
        File file = (File) data;
        try {
          FileOpener.open(activity, file);
        } catch (Exception e) {
          activity.showToast("没有找到打开该文件的应用程序");
        }
      }
    }
  }

  @Override
  public final void onStart(Request<File, ? extends Request> request) {
    listener.activity.showProgressDialog();
  }

  @Override
  public final void onFinish() {

  }
}
