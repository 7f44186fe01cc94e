/*
 * Shows an online support page in a WebView with JavaScript enabled, loading the URL from the
 * intent's url extra; views are bound by ButterKnife in onCreate. chooseFile opens a chooser
 * offering gallery picking plus camera capture into a file under the public Pictures directory.
 * onActivityResult passes the outcome to whichever of the two stored file callbacks is set,
 * checking the single-Uri one first, then clears it so each callback is answered once.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;
import app.listeners.WebPageHideTopClient;
import app.listener.ViewClickDispatcher;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class CustomerServiceActivity extends BaseActivity2 {
    public static final int UNUSED_FLAG = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.wv_service_webview)
    WebView mWebView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    /**
     * Page address from the intent, loaded once at the end of onCreate.
     */
    public String url;
    /**
     * Ties onActivityResult back to the chooser started in chooseFile.
     */
    public final int FILE_CHOOSER_REQUEST_CODE = 1234;
    /**
     * Single-Uri file callback; it takes priority in onActivityResult and is cleared after it
     * receives a value.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Array file callback, answered only when uploadMessage is null; also cleared after one
     * delivery.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Where the camera is told to write; it is sent back when the result carries no data Uri.
     */
    public Uri cameraImageUri;

    // Offers gallery picking with camera capture as an extra option
    public static void chooseFile(CustomerServiceActivity ctx) {
        // The target is Pictures on external storage, named IMG_ plus a date-time stamp and .jpg;
        // the file itself is not created here.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator);
        String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        File file = new File(dir, fileName);
        // Stored on the activity because onActivityResult needs it after the chooser returns.
        ctx.cameraImageUri = Uri.fromFile(file);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ctx.cameraImageUri);
        // Gallery picking is the chooser's main intent; camera capture is added through
        // EXTRA_INITIAL_INTENTS.
        Intent i = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent});
        ctx.startActivityForResult(chooserIntent, ctx.FILE_CHOOSER_REQUEST_CODE);
    }

    /**
     * Handles only the chooser's request code. A successful result first asks the media scanner to
     * index cameraImageUri, even when a gallery image was picked, then delivers a Uri; any other
     * result delivers null. Only one callback is answered per result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.FILE_CHOOSER_REQUEST_CODE) {
            if (this.uploadMessage != null) {
                // -1 is RESULT_OK. With no returned data Uri, cameraImageUri is delivered; otherwise
                // the Intent's data Uri is used.
                if (Activity.RESULT_OK == resultCode) {
                    Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    scanIntent.setData(this.cameraImageUri);
                    sendBroadcast(scanIntent);
                    if (intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            this.uploadMessage.onReceiveValue(uri);
                        } else {
                            this.uploadMessage.onReceiveValue(this.cameraImageUri);
                        }
                    } else {
                        this.uploadMessage.onReceiveValue(this.cameraImageUri);
                    }
                } else {
                    // Cancelled or failed: null still answers the callback.
                    this.uploadMessage.onReceiveValue(null);
                }
                // Cleared so a later result cannot answer this callback a second time.
                this.uploadMessage = null;
                return;
            }
            // Reached only when no single-Uri callback is pending.
            if (this.filePathCallback != null) {
                if (Activity.RESULT_OK == resultCode) {
                    Intent scanIntent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    scanIntent2.setData(this.cameraImageUri);
                    sendBroadcast(scanIntent2);
                    if (intent != null) {
                        Uri uri2 = intent.getData();
                        if (uri2 != null) {
                            this.filePathCallback.onReceiveValue(new Uri[]{uri2});
                        } else {
                            this.filePathCallback.onReceiveValue(new Uri[]{this.cameraImageUri});
                        }
                    } else {
                        this.filePathCallback.onReceiveValue(new Uri[]{this.cameraImageUri});
                    }
                } else {
                    this.filePathCallback.onReceiveValue(null);
                }
                this.filePathCallback = null;
                return;
            }
            // A chooser result arrived with no callback waiting, so only an error toast is shown.
            Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        // Must follow setContentView, since binding looks up the views in that layout; the
        // @BindView fields are null until then.
        ButterKnife.bind(this);
        this.url = getIntent().getStringExtra("url");
        this.topLinearLayout.setBackgroundResource(R.color.white);
        this.line.setBackgroundColor( Color.parseColor("#e4e4e4"));
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvTitle.setVisibility(View.VISIBLE);
        this.tvTitle.setText("在线客服");
        this.ivBack.setOnClickListener( new ViewClickDispatcher(this, 28));
        WebSettings is = this.mWebView.getSettings();
        is.setJavaScriptEnabled(true);
        this.mWebView.setWebViewClient(new WebPageHideTopClient());
        this.mWebView.setWebChromeClient(new CustomerServiceChromeClient(this));
        this.mWebView.loadUrl(url);
    }
}
