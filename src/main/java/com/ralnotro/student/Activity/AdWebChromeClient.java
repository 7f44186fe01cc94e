/*
 * A WebChromeClient for AdWebViewActivity that shows JavaScript alerts as toasts, drives the
 * activity's progress bar and sets its title text. On API 21 and above it also opens the system
 * file chooser, keeping the page's callback in the activity's filePathCallback until a result
 * comes back for request code 100.
 */
package com.ralnotro.student.Activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

public final class AdWebChromeClient extends WebChromeClient {
	public final AdWebViewActivity activity;

	public AdWebChromeClient(AdWebViewActivity activity) {
		super();

		this.activity = activity;
	}

	/**
	 * 处理Alert消息
	 */
	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// The alert is confirmed at once, and returning true tells the WebView it was handled, so
		// no dialog of its own appears.
		Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
		result.confirm();
		return true;
	}

	/**
	 * 进度条 当加载到100%的时候 隐藏进度条
	 */
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		AdWebViewActivity act = activity;
		try {
			if (act.progressBar != null) {
				// At 100 the bar is hidden; any lower value shows it at that percentage.
				// Exceptions are swallowed.
				if (newProgress == 100) {
					act.progressBar.setVisibility(android.view.View.GONE);
				} else {
					act.progressBar.setVisibility(android.view.View.VISIBLE);
					act.progressBar.setProgress(newProgress);
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		AdWebViewActivity act = this.activity;
		// A non-empty title preset on the activity wins over the page title. With neither one set,
		// the fixed text "示例课堂" is shown.
		String str = act.title;
		if (str != null && !str.equals("")) {
			if (act.tvTitle != null) {
				String str1 = act.title;
				if (!android.text.TextUtils.isEmpty(str1)) {
					str1 = act.title;
					act.tvTitle.setText(str1);
				}
			}
			return;
		}
		if (title != null && !title.equals("")) {
			TextView tvTitle = act.tvTitle;
			if (tvTitle != null) {
				tvTitle = act.tvTitle;
				tvTitle.setText(title);
				return;
			}
			return;
		}
		TextView tvTitle = act.tvTitle;
		if (tvTitle != null) {
			tvTitle = act.tvTitle;
			tvTitle.setText("示例课堂");
			return;
		}

	}

	// For Android  >= 5.0
	@TargetApi(21)
	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
		AdWebViewActivity act = activity;
		ValueCallback<Uri[]> uriArray = act.filePathCallback;
		// A callback still pending from an earlier request is answered with null first, so every
		// request the page made gets exactly one answer.
		if (uriArray != null) {
			uriArray.onReceiveValue(null);
			act.filePathCallback = null;
		}

        // The new callback must be stored before the chooser starts, so the result handling can
        // find it.
        act.filePathCallback = filePathCallback;
		Intent intent = fileChooserParams.createIntent();
		try {
			act.startActivityForResult(intent, 100);
		} catch (android.content.ActivityNotFoundException e) {
			// When no app can handle the chooser intent, the stored callback is dropped and false
			// is returned, so the WebView does not wait for an answer.
			act.filePathCallback = null;
			android.widget.Toast.makeText(act, "Cannot Open File Chooser", android.widget.Toast.LENGTH_LONG).show();

			return false;
		}

		return true;
	}
}
