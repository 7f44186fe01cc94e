/*
 * Loads one image out of a list of image addresses passed in the launching Intent, shows it on the
 * IMGView canvas, and lets the user doodle, add text stickers, crop, rotate, undo and redo. The
 * finished picture can go three ways: into the device gallery through MediaStore, into a JPEG in
 * the app's external files folder that is then posted to the upload URL, or aside while the
 * activity restarts itself on the previous or next address. Pen colour and size are stored in
 * SPUtils and read again on each start. The whole address list travels in the Intent extras, and
 * an exit posts it on EventHub wrapped in Labels.
 */
package com.ralnotro.student.editorImg;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.overlay.AvatarUploadCallback;
import app.editor.overlay.ImageLoadListener;
import app.editor.overlay.ImageLoadTarget;
import app.editor.overlay.Pen;
import app.editor.overlay.TextItem;

import app.storage.ApiUrls;
import app.callback.ActionBinder;
import app.callback.CallbackRouter;
import compat.ResourceHolder;
import app.dialog.EditorConfirmDialog;
import app.dialog.LoadingDialog;
import app.common.EventHub;
import app.image.ImageRequest;
import app.model2.Labels;
import app.permissions.PermissionRequester;
import executors.CallbackExecutors;

import com.baijiayun.videoplayer.ui.utils.SPUtils;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class EditorActivity extends AppCompatActivity implements View.OnClickListener,
        TextInputDialog.TextInputListener, RadioGroup.OnCheckedChangeListener,
        DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    // --- 常量定义 ---
    public static final int DEFAULT_INDEX = 0;
    /**
     * Tag used by every log call in this class, including the static helpers and the
     * scan-completed listener.
     */
    private static final String TAG = "EditorActivity";


    /**
     * Editing surface; onClick and the clip handlers change its drawHistory directly, so the
     * stroke stack and the crop state live on this view. onDestroy sets it to null.
     */
    public IMGView canvasView;
    public RadioGroup modeGroup;
    public View subOpLayout;
    public View sizeLayout;

    /**
     * Picker groups for pen colour and pen width. Both report to onCheckedChanged, which sorts
     * them by comparing the group reference.
     */
    public IMGColorGroup colorGroup, sizeGroup;
    /**
     * opSwitcher shows child 0 for the normal toolbar and child 1 for the crop toolbar.
     * subOpSwitcher holds the per-mode sub panel that updateSubPanel picks.
     */
    public ViewSwitcher opSwitcher, subOpSwitcher;
    /**
     * Created lazily on the first text-button click and then reused; this activity listens for its
     * show and dismiss to hide and restore the toolbar.
     */
    public TextInputDialog textDialog;
    /**
     * Created and shown only on the first loadImage call, so a later load reuses the dialog as it
     * stands. onDestroy dismisses it if it is still visible.
     */
    public LoadingDialog loadingDialog;

    // --- 资源管理 ---

    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    /**
     * Bound to the main looper. onDestroy clears every pending callback on it so that nothing
     * posted runs against a destroyed activity.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Address list taken from the Intent; each entry is either an http(s) URL or a URI string. The
     * same list is passed on to the neighbouring editor instance and posted in Labels when editing
     * ends.
     */
    public final ArrayList<String> inputUris = new ArrayList<>();
    /**
     * Position in inputUris of the image being edited. openPreviousImage and openNextImage start a
     * fresh activity with this value minus or plus one rather than changing it here.
     */
    public int currentIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pe_edit_activity);

        // 初始化UI组件
        canvasView = findViewById(R.id.pc_canvas);
        modeGroup = findViewById(R.id.rg_modes);
        opSwitcher = findViewById(R.id.vs_op);
        subOpSwitcher = findViewById(R.id.vs_op_sub);

        // 配置颜色组
        colorGroup = findViewById(R.id.cg_colors);
        colorGroup.setOnCheckedChangeListener(this);
        // A stored value of 0 means no colour was saved, so the picker and canvas keep their
        // layout defaults. Any other value was written earlier by onCheckedChanged.
        int plantColor = SPUtils.getInstance().getInt("plantColor", 0);
        if (plantColor != 0) {
            colorGroup.setCheckColor(plantColor);
            canvasView.setPenColor(plantColor);
        }

        // 配置大小组
        sizeGroup = findViewById(R.id.cg_size);
        sizeGroup.setOnCheckedChangeListener(this);
        // A size of 0.0 means nothing was saved, the same convention as the colour above.
        float plantSize = SPUtils.getInstance().getFloat("plantSize", 0.0F);
        if (plantSize != 0) {
            sizeGroup.setCheckSize(plantSize);
            canvasView.setPenSize(plantSize);
        }

        subOpLayout = findViewById(R.id.layout_op_sub);
        sizeLayout = findViewById(R.id.layout_size_sub);

        // 处理输入数据
        Intent intent = getIntent();
        // Every error in input handling ends here with a toast and finish, so the editor never
        // stays open without an image. An empty list or a currentIndex beyond its end makes the
        // get below throw, and that also lands in this catch.
        try {
            currentIndex = intent.getIntExtra("currentIndex", DEFAULT_INDEX);
            java.util.ArrayList<String> uris = intent.getStringArrayListExtra("com.ralnotro.student.InputUri");

            // 将传入的URI列表保存到类成员变量
            if (uris != null && !uris.isEmpty()) {
                inputUris.clear();
                inputUris.addAll(uris);
            }

            // 获取当前索引对应的图片地址
            String imageUrl = inputUris.get(currentIndex);

            // 判断是网络地址还是本地URI
            if (imageUrl != null && (imageUrl.startsWith("http://") || imageUrl.startsWith("https://"))) {
                // 网络图片，使用Glide加载
                loadImage(imageUrl);
            } else {
                // 先尝试解析为URI
                Uri pictureUri = null;
                try {
                    if (imageUrl != null) {
                        pictureUri = Uri.parse(imageUrl);
                        loadImage(pictureUri);
                        // Returning here skips the extras fallback below. That fallback runs only
                        // when the address is null or parsing threw.
                        return;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Invalid URI format: " + imageUrl, e);
                    showToast("无效的图片地址格式");
                }

                // 如果URI加载失败，尝试从extras中获取
                try {
                    // The fallback reads the same extra key as a raw object and accepts a Uri or a
                    // String under it. If neither yields a Uri, the activity shows a toast and
                    // closes.
                    if (intent.hasExtra("com.ralnotro.student.InputUri")) {
                        Bundle extras = intent.getExtras();
                        Object uriObj = extras.get("com.ralnotro.student.InputUri");

                        if (uriObj instanceof Uri) {
                            pictureUri = (Uri) uriObj;
                        } else if (uriObj instanceof String) {
                            pictureUri = Uri.parse((String) uriObj);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error getting parcelable extra", e);
                }

                if (pictureUri != null) {
                    loadImage(pictureUri);
                } else {
                    showToast("未提供有效的图片源");
                    finish();
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "处理图片输入时发生错误", e);
            showToast("处理图片时发生错误");
            finish();
        }
    }

    // 根据URI获取实际路径
    public static String getRealPathFromUri(Context context, Uri uri) {
        String filePath = null;
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                filePath = cursor.getString(column_index);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting real path from URI", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // 如果无法从ContentProvider获取路径，尝试使用Uri的路径部分
        if (filePath == null && "file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        }

        return filePath;
    }

    /**
     * Takes a Comparable because both String and Uri implement it, which lets onCreate pass either
     * without another overload. The request is built through the image-request chain, then handed
     * to ImageLoadListener and ImageLoadTarget, each built with this activity, on the default
     * callback executor.
     */
    public final void loadImage(Comparable source) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }

        ImageRequest<Bitmap> request = com.bumptech.glide.a_2.getRetriever(this)
                .get(this)
                .asBitmap()
                .load(source)
                .listener(new ImageLoadListener(this));
        request.into(new ImageLoadTarget(this), null, request, CallbackExecutors.DEFAULT);
    }

    // 显示Toast提示
    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDestroy() {
        // Teardown order: detach the canvas from its parent, dismiss any showing dialogs, drop
        // queued main-thread work, then stop the thread pool. Each step is null-guarded, and the
        // whole block is wrapped in a catch, so that super.onDestroy is still reached.
        Log.d(TAG, "开始清理资源");
        try {
            // 清理UI组件
            if (canvasView != null) {
                // 清理画布资源
                ViewParent parent = canvasView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(canvasView);
                }
                canvasView = null;
            }

            // 清理对话框
            if (textDialog != null) {
                if (textDialog.isShowing()) {
                    textDialog.dismiss();
                }
                textDialog = null;
            }

            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }

            // 清理Handler消息
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }

            // 关闭线程池
            if (executor != null && !executor.isShutdown()) {
                try {
                    // The pool stops taking tasks, waits up to 100 ms for running ones, then
                    // interrupts whatever is left. This keeps onDestroy from blocking the main
                    // thread for long.
                    executor.shutdown(); // 标记关闭，不再接收新任务
                    // 超时控制，避免永久阻塞
                    if (!executor.awaitTermination(100, TimeUnit.MILLISECONDS)) {
                        executor.shutdownNow(); // 超时后强制关闭
                    }
                } catch (InterruptedException e) {
                    executor.shutdownNow();
                    // The interrupt flag is set again because catching InterruptedException clears
                    // it.
                    Thread.currentThread().interrupt();
                }
            }

            System.gc();
            Runtime.getRuntime().gc();

            Log.d(TAG, "资源清理完成");
        } catch (Exception e) {
            Log.e(TAG, "清理资源时发生异常", e);
        }

        super.onDestroy();
    }

    /**
     * 打开下一张图片
     */
    public final void openNextImage() {
        // Restarts this activity on the following index with the same address list and finishes
        // the current instance. The caller in onClick has already checked that the index stays
        // inside the list.
        Intent intent = new Intent(this, EditorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("currentIndex", currentIndex + 1);
        bundle.putStringArrayList("com.ralnotro.student.InputUri", inputUris);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * 保存编辑后的图片并上传
     */
    public final void saveAndUploadImage(final int index) {
        // The index argument is a direction passed on to the upload callback: -1 from the previous
        // button, 1 from the next button, and DEFAULT_INDEX from the finish button. A missing or
        // recycled bitmap cancels the result and closes the editor at once.
        Bitmap result = canvasView.getEditedBitmap();
        if (result == null || result.isRecycled()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        File newFile = null;
        String fillPath = null;
        // 保存到APP专属目录 (/sdcard/Android/data/包名/files/)
        File externalDir = this.getExternalFilesDir("");
        // When external storage is not available, getExternalFilesDir returns null and fillPath
        // stays null. new File(null, name) then resolves the name alone, relative to the process
        // working directory.
        if (externalDir != null) {
            externalDir = externalDir.getAbsoluteFile();
            File customDir = new File(externalDir, "Sandbox");
            if (!customDir.exists()) customDir.mkdirs();
            fillPath = customDir.getAbsolutePath() + File.separator;
        }

        // A millisecond timestamp keeps the file names apart across saves, for example
        // CROP_1700000000000.jpeg.
        String timeStamp = "CROP_" + System.currentTimeMillis() + ".jpeg";
        newFile = new File(fillPath, timeStamp);
        Uri newUri = Uri.fromFile(newFile);

        String path = newUri.getPath();
        if (!TextUtils.isEmpty(path)) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(path);
                // The image is written at JPEG quality 80. Only a successful compress starts the
                // upload, which is tagged with this activity and reports to AvatarUploadCallback
                // along with currentIndex and the direction.
                if (result.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                    int index1 = currentIndex;
                    String imagePath = newUri.getPath();

                    PostRequest stringPostRequest = (PostRequest) ImageRequests
                            .postImage(ApiUrls.getUploadUrl(), imagePath)
                            .tag(EditorActivity.this);
                    stringPostRequest.execute(new AvatarUploadCallback(this, this, index1, index));
                } else {
                    setResult(RESULT_CANCELED);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                setResult(RESULT_CANCELED);
            }finally {
                // The stream is closed in finally whether compress succeeded or not. A close
                // failure is only printed, so the upload that has already started is left alone.
                if (fos != null) try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        setResult(RESULT_CANCELED);
    }

    /**
     * Choosing the mode that is already active turns it off. For example, DOODLE while DOODLE is
     * active becomes NONE, which clears the radio check and hides the sub panels.
     */
    public final void setEditMode(IMGMode mode) {
        IMGView canvas = canvasView;
        // 如果已经选择，则按理说是取消
        if (canvas.getMode() == mode) {
            mode = IMGMode.NONE;
        }
        canvas.setMode(mode);
        IMGMode currentMode = canvas.getMode();

        // The switch reads the mode back from the canvas, so the UI follows what the canvas
        // accepted. Modes other than DOODLE and NONE leave the radio group and panels as they
        // were.
        switch (currentMode) {
            case DOODLE:
                modeGroup.check(R.id.rb_paint_brush);
                updateSubPanel(0);
                break;
            case NONE:
                modeGroup.clearCheck();
                updateSubPanel(-1);
                break;
        }

        // Unlike the switch, this test uses the requested mode after the toggle. Asking for CLIP
        // therefore shows the crop toolbar, child 1.
        if (mode == IMGMode.CLIP) {
            int index = 1;
            opSwitcher.setDisplayedChild(index);
        }
    }

    /**
     * A non-negative index selects that sub panel and shows both the sub panel row and the size
     * row. A negative index such as -1 hides both rows.
     */
    public final void updateSubPanel(int childIndex) {
        if (childIndex >= 0) {
            subOpSwitcher.setDisplayedChild(childIndex);
            subOpLayout.setVisibility(View.VISIBLE);
            sizeLayout.setVisibility(View.VISIBLE);
        } else {
            subOpLayout.setVisibility(View.GONE);
            sizeLayout.setVisibility(View.GONE);
        }
    }

    // 保存到相册
    public final void saveImageToGallery() {
        // 检查读取权限
        boolean hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ResourceHolder.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;

        if (!hasPermission) {
            Toast.makeText(this, "需要存储权限才能保存图片", Toast.LENGTH_SHORT).show();
            // 请求权限
            PermissionRequester.requestPermissions(1001, this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            return;
        }

        Bitmap result = canvasView.getEditedBitmap();
        if (result == null || result.isRecycled()) {
            Toast.makeText(this, "无法生成图片", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri savedUri = null;
        Bitmap safeBitmap = null;

        try {
            // 防止原始bitmap被回收，创建一个安全的副本
            if (result != null && !result.isRecycled()) {
                // The export uses a separate immutable ARGB_8888 copy. The finally block recycles
                // that copy and leaves the canvas bitmap untouched.
                safeBitmap = result.copy(Bitmap.Config.ARGB_8888, false);
                if (safeBitmap == null) {
                    Log.e(TAG, "Failed to create bitmap copy");
                }
            } else {
                Log.e(TAG, "Bitmap is recycled");
            }

            if (safeBitmap != null) {
                // 使用时间戳生成唯一文件名
                String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

                // Android 10及以上需要设置相对路径
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "ExampleApp");
                    // From Q on, the row is inserted as pending so that the gallery hides the
                    // half-written file. It is set back to 0 only after a successful write.
                    values.put(MediaStore.Images.Media.IS_PENDING, 1); // 标记为待完成状态
                }

                // 插入图片记录到媒体库
                ContentResolver resolver = getContentResolver();
                savedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                // Every failure after a successful insert deletes the new row and sets savedUri to
                // null, so an empty entry is not left in the media store and the final toast
                // reports failure.
                if (savedUri != null) {
                    // 打开输出流写入文件
                    OutputStream outputStream = null;
                    try {
                        outputStream = resolver.openOutputStream(savedUri);

                        if (outputStream != null) {
                            // 压缩并写入文件（使用备份的bitmap）
                            boolean success = safeBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);

                            if (!success) {
                                // 压缩失败，删除记录
                                Log.e(TAG, "Failed to compress bitmap");
                                resolver.delete(savedUri, null, null);
                                savedUri = null;
                            } else {
                                outputStream.flush();

                                // 更新媒体库 - Android 10及以上
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    values.clear();
                                    values.put(MediaStore.Images.Media.IS_PENDING, 0);
                                    resolver.update(savedUri, values, null, null);
                                }

                                // 刷新相册
                                scanMediaFile(EditorActivity.this, savedUri);
                                Log.i(TAG, "Image saved successfully: " + savedUri.toString());
                            }
                        } else {
                            Log.e(TAG, "Failed to open output stream");
                            resolver.delete(savedUri, null, null);
                            savedUri = null;
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "Error saving image", e);
                        // 发生错误删除已插入的记录
                        resolver.delete(savedUri, null, null);
                        savedUri = null;
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                Log.e(TAG, "Error closing output stream", e);
                            }
                        }
                    }
                } else {
                    Log.e(TAG, "Failed to insert image to MediaStore");
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "Unexpected error in saveImageToGallery", e);
            savedUri = null;
        } finally {
            // 确保备份的bitmap被回收
            if (safeBitmap != null && !safeBitmap.isRecycled()) {
                safeBitmap.recycle();
            }
        }

        // 结果反馈
        if (savedUri != null) {
            Toast.makeText(this, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request from saveImageToGallery is handled. A grant retries the save, while a
        // denial or an empty result array, as when the request is cancelled, shows a toast.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImageToGallery();
            } else {
                Toast.makeText(this, "存储权限被拒绝，无法保存图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 媒体库扫描方法
    public static void scanMediaFile(Context context, Uri fileUri) {
        // Sends the legacy scan broadcast for the URI and then, when a filesystem path can be
        // resolved, also asks MediaScannerConnection to scan that path as image/jpeg. Any
        // exception is logged and not rethrown.
        try {
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(fileUri);
            context.sendBroadcast(scanIntent);

            // 额外扫描图片文件（兼容处理）
            String realPath = getRealPathFromUri(context, fileUri);
            if (realPath != null) {
                MediaScannerConnection.scanFile(context,
                        new String[]{realPath},
                        new String[]{"image/jpeg"},
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                Log.i(TAG, "Media scan completed: " + path);
                            }
                        });
            }
        } catch (Exception e) {
            Log.e(TAG, "Error refreshing gallery", e);
        }
    }

    // 执行默认的返回操作并发送图片列表事件
    public static void notifyExitWithUris(EditorActivity activity) {
        activity.callSuperOnBackPressed();
        EventHub.getInstance().post(new Labels(activity.inputUris));
    }

    // 跳过确认对话框，直接执行系统默认的返回操作
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // The toolbar is hidden while a dialog that reports here is visible; onDismiss shows it
        // again.
        int i = View.GONE;
        opSwitcher.setVisibility(i);
    }

    public final void openPreviousImage() {
        // Mirrors openNextImage with currentIndex - 1 and adds a left-to-right slide. The caller
        // checks that the index does not go below 0.
        Intent intent = new Intent(this, EditorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("currentIndex", currentIndex - 1);
        bundle.putStringArrayList("com.ralnotro.student.InputUri", inputUris);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    // --- 核心回调实现 ---

    @Override
    public final void onBackPressed() {
        // Back never leaves directly. It opens a confirm dialog whose confirm action is a
        // CallbackRouter built with this activity and code 2.
        EditorConfirmDialog exitDialog = new EditorConfirmDialog(this);
        Window window = exitDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
        exitDialog.contentView.setText("是否确认退出？");
        exitDialog.confirmAction = new CallbackRouter(this, 2);
        exitDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        IMGView canvas = canvasView;
        

        // The brush button sets DOODLE without the toggle in setEditMode, so the canvas stays in
        // doodle mode. A repeated tap only shows or hides the colour and size panels.
        if (id == R.id.rb_paint_brush) {
            // 选择涂鸦
            canvas.getMode();
            canvas.setMode(IMGMode.DOODLE);
            if (subOpLayout.getVisibility() == View.VISIBLE) {
                subOpLayout.setVisibility(View.GONE);
                sizeLayout.setVisibility(View.GONE);
            } else {
                subOpLayout.setVisibility(View.VISIBLE);
                sizeLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.rb_move) {
            // 移动
            setEditMode(IMGMode.NONE);
        } else if (id == R.id.btn_text) {
            // 输入文字
            setEditMode(IMGMode.NONE);
            if (textDialog == null) {
                textDialog = new TextInputDialog(this, this);
                textDialog.setOnShowListener(this);
                textDialog.setOnDismissListener(this);
            }
            textDialog.show();
        } else if (id == R.id.btn_clip) {
            // 裁剪
            setEditMode(IMGMode.NONE);
            // After clearing the mode, the crop button rotates the canvas and selects the normal
            // toolbar, child 0.
            canvasView.rotate();

            int index1 = 0;
            opSwitcher.setDisplayedChild(index1);
        } else if (id == R.id.btn_undo) {
            // 撤销
            DrawHistory drawState = canvas.drawHistory;
            ArrayList<Pen> items = drawState.pens;
            ArrayList<Pen> items2 = drawState.undonePens;
            if (!items.isEmpty()) {
                Pen del = items.remove(items.size() - 1);
                items2.add(del);
            }
            canvas.invalidate();
        } else if (id == R.id.btn_redo) {
            // 重做
            DrawHistory drawState = canvas.drawHistory;
            ArrayList<Pen> items = drawState.pens;
            ArrayList<Pen> items2 = drawState.undonePens;
            if (!items2.isEmpty()) {
                Pen add = items2.remove(items2.size() - 1);
                items.add(add);
            }
            canvas.invalidate();
        } else if (id == R.id.tv_cancel) {
            // 退出
            EventHub.getInstance().post(new Labels(inputUris));
            finish();

        } else if (id == R.id.btn_clear) {
            // 删除所有线条、贴图
            if (!canvasView.drawHistory.pens.isEmpty()) {
                EditorConfirmDialog deleteDialog = new EditorConfirmDialog(this);
                Window window = deleteDialog.getWindow();
                if (window!=null){
                    window.setWindowAnimations(R.style.dialogWindowAnim);
                }
                deleteDialog.contentView.setText("是否全部清除批改轨迹？");
                deleteDialog.confirmAction = new ActionBinder(this);
                deleteDialog.show();
            }

        } else if (id == R.id.btn_save) {
            saveImageToGallery();

        } else if (id == R.id.btn_finish) {
            //保存
            saveAndUploadImage(DEFAULT_INDEX);
        } else if (id == R.id.ib_clip_cancel) {
            // 取消裁剪
            DrawHistory drawState = canvas.drawHistory;

            // Cancelling the crop rebuilds the crop rectangle from the window frame. The matrix
            // scales by the current image scale and then shifts by the image frame's top-left
            // corner; for example, scale 2 with frame origin (10,20) maps a window corner (5,5) to
            // (20,30). The rotation goes back to savedRotation and a reset is flagged for the next
            // draw.
            Matrix matrix = drawState.matrix;
            matrix.setScale(drawState.getScale(), drawState.getScale());
            RectF mappedBound = drawState.frame;

            matrix.postTranslate(mappedBound.left, mappedBound.top);
            matrix.mapRect(drawState.clipFrame, drawState.windowFrame);

            drawState.targetRotation = drawState.savedRotation;
            drawState.resetRequested = true;

            IMGMode mode = canvas.previousMode;

            canvas.setMode(mode);

            mode = canvasView.getMode();

            // The toolbar is chosen from the restored mode: child 1 if it is CLIP, otherwise child
            // 0.
            int i = 0;
            boolean flag = mode == IMGMode.CLIP;
            if (flag) i = 1;
            if (i >= 0) opSwitcher.setDisplayedChild(i);
        } else if (id == R.id.ib_clip_done) {
            // 完成裁剪
            float disX = canvas.getScrollX();
            float disY = canvas.getScrollY();

            canvas.drawHistory.clip(disX, disY);
            IMGMode mode = canvas.previousMode;

            canvas.setMode(mode);
            canvas.refresh();

            mode = canvasView.getMode();
            boolean flag = mode == IMGMode.CLIP;
            int index = 0;

            if (flag) index = 1;
            if (index >= 0) {
                opSwitcher.setDisplayedChild(index);
            }
        } else if (id == R.id.tv_clip_reset) {
            // 重置裁剪
            DrawHistory drawState = canvas.drawHistory;
            // Snaps the target rotation down to a whole number of turns. Java's remainder keeps
            // the sign of the dividend, so 450 becomes 450 - 90 = 360 and -90 becomes -90 - (-90)
            // = 0.
            drawState.targetRotation = drawState.currentRotation - drawState.currentRotation % 360;
            RectF newBound = drawState.clipFrame;
            // The crop rectangle is reset to the full image frame before the clip window is
            // re-laid at the snapped rotation.
            newBound.set(drawState.frame);
            drawState.clipWindow.reset(newBound, drawState.targetRotation);
            canvas.refresh();
        } else if (id == R.id.ib_clip_rotate) {
            // 操作区域点击旋转
            canvasView.rotate();
        } else if (id == R.id.tv_prev) {
            // 划到上一张
            if (!canvasView.drawHistory.pens.isEmpty()) {
                saveAndUploadImage(-1);
            }else {
                if (currentIndex - 1 < 0) {
                    Toast.makeText(this, "已经是第一张图片了", Toast.LENGTH_SHORT).show();
                } else {
                    openPreviousImage();
                }
            }


        } else if (id == R.id.tv_next) {
            // 划到下一张
            if (!canvasView.drawHistory.pens.isEmpty()) {
                saveAndUploadImage(1);
            }else {
            if (currentIndex + 1 >= inputUris.size()) {
                EventHub.getInstance().post(new Labels(inputUris));
                finish();
            } else {
                openNextImage();
            }
            }


        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each choice is stored so that onCreate can restore it, then applied to the canvas right
        // away. The two checks are separate ifs, each matched by group reference.
        if (group == colorGroup) {
            int color = colorGroup.getCheckColor();
            SPUtils.getInstance().putInt("plantColor", color);
            canvasView.setPenColor(color);
        }

        if (group == sizeGroup) {
            float size = sizeGroup.getCheckSize();
            SPUtils.getInstance().putFloat("plantSize", size);
            canvasView.setPenSize(size);
        }
    }

    @Override
    public final void addStickerText(TextItem textItem) {
        IMGView canvas = canvasView;
        // The new sticker is centred by its layout params and offset by the canvas scroll, so it
        // appears over the part of the image on screen. It gets the canvas as its container and is
        // registered in drawHistory along with the strokes.
        IMGStickerTextView textSticker = new IMGStickerTextView(canvas.getContext());
        textSticker.setText(textItem);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        textSticker.setX(canvas.getScrollX());
        textSticker.setY(canvas.getScrollY());
        canvas.addView(textSticker, params);
        textSticker.stickerHelper.container = canvas;
        canvas.drawHistory.addSticker(textSticker);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Restores the toolbar that onShow hid when the dialog appeared.
        opSwitcher.setVisibility(View.VISIBLE);
    }
}
