/*
 * Lets the user pick a gallery image, or take one with the camera, and sends it to a system crop
 * activity; the crop result goes back to the caller with result code 1001. onViewClicked checks
 * permissions and launches the gallery picker (request 2) or the camera (request 1).
 * onActivityResult sends both results to cropImage, which copies the image into the cache and
 * starts the crop (request 200). The camera path uses a fixed file name in AppUtils.getTempDir(),
 * so the launch and the result handler must agree on it. Any touch that no child view handles
 * closes the screen.
 */
package com.ralnotro.student.Activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.dialog.PermissionDialog;
import app.listeners.ActionClickListener;
import app.ui2.AppUtils;
import app.ui2.PhotoCaptureUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.entity.LocalMedia;
import com.ralnotro.student.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.picker.PictureSelectorHelper;

public class SelectPicDanimicActivity extends AppCompatActivity {

    @BindView(R.id.bt_take_photo)
    Button btTakePhoto;
    @BindView(R.id.bt_pick_photo)
    Button btPickPhoto;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    /**
     * Set in onCreate and released in onDestroy. Unbinding a second time throws
     * IllegalStateException.
     */
    public Unbinder unbinder;
    public static final int DEFAULT_REQUEST;

    static {
        DEFAULT_REQUEST = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pic_danimic);
        unbinder = ButterKnife.bind(this);
        // Only the pick and cancel buttons are reachable from the layout. The take-photo branch of
        // onViewClicked remains wired to the hidden button.
        btTakePhoto.setVisibility(View.GONE);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.bt_take_photo, R.id.bt_pick_photo, R.id.bt_cancel})
    public void onViewClicked(View view) {
        // The request codes launched here, 1 for the camera and 2 for the gallery, are the cases
        // matched in onActivityResult.
        switch (view.getId()) {
            case R.id.bt_take_photo:
                try {
                    // Both CAMERA and WRITE_EXTERNAL_STORAGE must be granted, or the permission
                    // dialog with code 4 opens instead. An exception from building the file URI or
                    // starting the camera is printed and swallowed, so the screen stays open.
                    if (AppUtils.hasAllPermissions(SelectPicDanimicActivity.this, new String[]{
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        startCamera(this);

                    } else {
                        showPermissionDialog(4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bt_pick_photo:
                if (AppUtils.hasAllPermissions(SelectPicDanimicActivity.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE})) {
                    try {
                        // ACTION_PICK on external images returns the chosen item's URI in
                        // data.getData(). If no app handles the intent, the
                        // ActivityNotFoundException is only logged.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 2);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }else{
                    showPermissionDialog(1);
                }
                break;
            case R.id.bt_cancel:
                // No setResult is called, so the caller receives Android's default
                // RESULT_CANCELED.
                finish();
                break;
        }

    }



    /**
     * The camera app writes the full image to userPic.jpg in the temp dir through a FileProvider
     * URI. The authority is the package name plus ".fileprovider", and it must match the provider
     * declared for this app.
     */
    public final void startCamera(Context mContext) {
        Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraintent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File takePhotoPath = new File(AppUtils.getTempDir(), "userPic.jpg");
        cameraintent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(mContext, getApplicationContext().getPackageName() + ".fileprovider", takePhotoPath));

        // Case 1 in onActivityResult rebuilds the same path from the same file name, because the
        // camera returns no data for EXTRA_OUTPUT captures.
        startActivityForResult(cameraintent, 1);
    }


    @Override
    public final void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel from the camera, gallery or crop activity ends handling silently and leaves
        // this screen open.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 200://剪切
                // The crop activity's Intent is returned as is with result code 1001 rather than
                // RESULT_OK, so the caller must test for 1001.
                setResult(1001, data);
                finish();
                break;
            case 1:
                cropImage(Uri.fromFile(new File(AppUtils.getTempDir(), "userPic.jpg")));
                break;
            case 2:
                try {
                    // A null data Intent throws, and the catch shows the failure toast. A null URI
                    // reaches cropImage, which shows the same toast.
                    Uri originalUri = data.getData();
                    cropImage(originalUri);
                } catch (Exception e) {
                    Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 188:
                if (requestCode == 188) {
                    List<LocalMedia> localMedias = PictureSelectorHelper.getSelectedMedia(data);
                    if (!localMedias.isEmpty()) {
                        LocalMedia localMedia = localMedias.get(0);
                    }
                }
                break;
        }
    }



    /**
     * The source is copied first to temp_image.jpg in the app cache, which overwrites any earlier
     * copy. This lets the crop app receive a FileProvider URI that this app can grant, whether the
     * source was a file or another app's content URI.
     */
    public final void cropImage(Uri imageUri) {
        if (imageUri == null) {
            Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            File tempFile = new File(getCacheDir(), "temp_image.jpg");
            try (InputStream inputStream = getContentResolver().openInputStream(imageUri);
                 FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                // The stream is copied in 1 KB chunks until read stops returning a positive count.
                // Both streams are closed by try-with-resources.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }

            // The authority here is a literal, while startCamera builds it from the package name.
            // The two match only while the package name is com.ralnotro.student.
            Uri fileUri = FileProvider.getUriForFile(this, "com.ralnotro.student.fileprovider", tempFile);
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(fileUri, "image/*");
            intent.putExtra("crop", "true");
            // A 1:1 aspect ratio with a 200x200 output makes a square image 200 pixels on each
            // side.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri outputUri;
            // On Android 11 (API 30) and later the output goes to the URI prepared by
            // PhotoCaptureUtils, with read and write grants added. Earlier versions write to
            // camera.jpg in the temp dir.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                PhotoCaptureUtils.prepareCaptureUri(this);
                outputUri = PhotoCaptureUtils.captureUri;
            } else {
                outputUri = Uri.fromFile(new File(AppUtils.getTempDir(), "camera.jpg"));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            // With return-data false, the crop writes to EXTRA_OUTPUT rather than putting a bitmap
            // in the result extras, so the caller reads the image from the output location.
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            startActivityForResult(intent, 200);
        } catch (IOException | ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Touches outside the buttons reach the activity and close it with the default cancelled
     * result.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    /**
     * The same code goes to both the dialog and its OK listener, and the cancel listener gets its
     * own code 6. The dialog is shown only while the activity is still alive, because showing a
     * window for a finishing activity fails.
     */
    public final void showPermissionDialog(int code) {
        PermissionDialog mDialog = new PermissionDialog(SelectPicDanimicActivity.this, code);
        mDialog.setOkListener(new ActionClickListener(SelectPicDanimicActivity.this, code, mDialog));
        mDialog.setCancelListener(new ClickDispatcher(mDialog, 6));
        if (!isFinishing() && !isDestroyed()) {
            mDialog.show();
        }
    }
}
