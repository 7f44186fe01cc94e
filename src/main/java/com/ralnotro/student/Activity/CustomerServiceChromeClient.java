/*
 * Connects file picking and page load progress in the customer service WebView to its activity.
 * Every chooser entry point stores the WebView's callback on the activity and then calls
 * chooseFile. The chosen result has to be returned through whichever field was set, uploadMessage
 * for a single Uri or filePathCallback for an array.
 */
package com.ralnotro.student.Activity;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class CustomerServiceChromeClient extends WebChromeClient {
    public final CustomerServiceActivity activity;

    public CustomerServiceChromeClient(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    /**
     * Single-Uri entry point; the two overloads below ignore their extra strings and all end here.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        CustomerServiceActivity activity = this.activity;
        activity.uploadMessage = valueCallback;
        CustomerServiceActivity.chooseFile(activity);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String str) {
        openFileChooser(valueCallback);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
        openFileChooser(valueCallback);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        CustomerServiceActivity activity = this.activity;
        activity.filePathCallback = valueCallback;
        CustomerServiceActivity.chooseFile(activity);
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        CustomerServiceActivity activity = this.activity;
        ProgressBar progressBar = activity.progressBar;
        // With no progress bar, all updates are skipped.
        if (progressBar != null) {
            // At 100 the bar is hidden; any other value shows it at that level, so 40 shows the
            // bar at 40.
            if (i == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                activity.progressBar.setProgress(i);
            }
        }
    }
}
