/*
 * This fills the material detail screen from a Gson-parsed MaterialDetailBean. It stores the data
 * on the activity and sets the title, view count, like state and download size. It then wraps the
 * file URL as a single image in a small HTML page and loads that page into mWebView. A non-200
 * code only shows the server message as a toast, and a 200 reply with null data does nothing.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.net.response.HttpResult;
import app.listeners.ImageBridge;
import app.listeners.SslTrustWebViewClientAlt;
import app.net.DialogCallback;
import app.ui2.FileSizeUtils;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MaterialDetailBean;

public final class MaterialDetailCallback extends DialogCallback {
    public final PrepareMaterialDetailActivity activity;

    public MaterialDetailCallback(PrepareMaterialDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> resp) {
        String body = resp.data;
        MaterialDetailBean info = new Gson().fromJson(resp.data, MaterialDetailBean.class);
        if (info.getCode() == 200) {
            if (info.getData() != null) {
                activity.material = info.getData();
                // The title is the file name cut at its first dot, so "notes.v2.pdf" shows
                // "notes". A name without a dot is shown whole.
                String fileName = activity.material.getFileName();
                int dot = fileName.indexOf(".");
                activity.tvTitleContent.setText(dot >= 0 ? fileName.substring(0, dot) : fileName);
                activity.tvBrowseNumber.setText("示例平台  " + activity.material.getViews() + "次浏览");
                // activity.flag mirrors isLike(). A liked material shows the praise string, while
                // an unliked one shows the fixed label.
                if (activity.material.isLike()) {
                    activity.flag = true;
                    activity.tvPraise.setText(activity.material.getPraise());
                    activity.ivPraise.setImageResource(R.drawable.material_praise_yes);
                } else {
                    activity.flag = false;
                    activity.tvPraise.setText("点赞");
                    activity.ivPraise.setImageResource(R.drawable.material_praise_no);
                }
                activity.tvDownload.setText("下载" + FileSizeUtils.formatSize(activity.material.getFileSize()));
                // pageCount is the praise string parsed as an int. A null or non-numeric value
                // throws NumberFormatException here, after the labels above are already set.
                activity.pageCount = Integer.valueOf(activity.material.getPraise());
                StringBuffer html = new StringBuffer();
                // The file URL is HTML-escaped before it goes into the src attribute, so quotes or
                // ampersands in it cannot break the markup. String.valueOf turns a null URL into
                // the text "null". The img max-width rule scales the image down to the view width.
                html.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\n" +
                        "<html>\n" +
                        "<head>\n" +
                        "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\" />\n" +
                        "<title>课程介绍</title>\n" +
                        "<style type=\"text/css\">\n" +
                        "  body { margin: 0; padding: 0;}\n" +
                        "  p { margin: 0; padding: 0;}\n" +
                        "  img { max-width: 100%;}\n" +
                        "</style>\n" +
                        "</head>\n" +
                        "<body>\n" +
                        "<p>\n" +
                        "<img src=\"" + TextUtils.htmlEncode(String.valueOf(activity.material.getFileUrl())) + "\">\n" +
                        "</p>\n" +
                        "</body>\n" +
                        "</html>");
                // The cast assumes mWebView sits in a LinearLayout, and its height is forced to
                // MATCH_PARENT before the page loads.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.mWebView.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                activity.mWebView.setLayoutParams(layoutParams);
                activity.mWebView.setWebViewClient(new SslTrustWebViewClientAlt());
                // With a null base URL the page has no origin of its own, so the image source
                // resolves only if the file URL is absolute.
                activity.mWebView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
                activity.mWebView.getSettings().setJavaScriptEnabled(true);
                activity.mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                // The ImageBridge object is exposed to page scripts under the name jsCallJavaObj.
                activity.mWebView.addJavascriptInterface(new ImageBridge(activity), "jsCallJavaObj");
                activity.mWebView.setWebViewClient(new MaterialWebViewClientExtra(activity));
            }
        } else {
            Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
