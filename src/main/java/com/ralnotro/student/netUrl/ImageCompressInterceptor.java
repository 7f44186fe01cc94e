/*
 * Compresses a local image and uploads it, running as an OkHttp interceptor on the client that
 * ImageUploadRequest builds. It decodes the image with power-of-two downsampling, scales it,
 * applies the EXIF rotation and flattens any transparency onto white. It then writes a JPEG to a
 * temp cache file, lowering the quality and then the size until FileSizeUtils accepts the result.
 * Next it builds a multipart body from the request's params plus the file, stores it in
 * request.uploadBody.delegate and proceeds. So uploadBody must already be set by
 * generateRequestBody before the call runs. The temp file is deleted on every exit path.
 */
package com.ralnotro.student.netUrl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import com.ralnotro.student.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import androidx.exifinterface.media.ExifInterface;
import app.ui2.FileSizeUtils;
import app.ui2.ImageUtils;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片压缩 + 上传 body 构建的 OkHttp 拦截器。
 *
 * <p>进入拦截器时先判一次取消，压缩完成后再判一次；压缩出的临时 JPEG 在上传结束或处理失败时删除。
 */
public final class ImageCompressInterceptor implements Interceptor {

    /**
     * Shares state with the interceptor: intercept writes the finished multipart body into this
     * request's uploadBody.
     */
    public final ImageUploadRequest request;
    public final String localUri;

    public ImageCompressInterceptor(ImageUploadRequest request, String localUri) {
        this.request = request;
        this.localUri = localUri;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ImageUploadRequest req = request;
        String localUri = this.localUri;
        // 第一道：请求一开始就判取消
        if (chain.call().isCanceled()) {
            throw new IOException("上传已取消");
        }
        File compressed = null;
        AppContext context = AppContext.getInstance();
        // 图片处理按 ImageUtils 串行化
        synchronized (ImageUtils.class) {
            Bitmap bitmap = null;
            boolean processed = false;
            try {
                // 先只读尺寸
                BitmapFactory.Options boundsOpts = new BitmapFactory.Options();
                // A bounds-only decode returns no bitmap and only fills outWidth and outHeight. An
                // unreadable stream leaves them at 0 or below, which the next check rejects.
                boundsOpts.inJustDecodeBounds = true;
                try (InputStream in = ImageUtils.openInputStream(context, localUri)) {
                    BitmapFactory.decodeStream(in, null, boundsOpts);
                }
                if (boundsOpts.outWidth <= 0 || boundsOpts.outHeight <= 0) {
                    throw new IOException("无法读取图片，请重新选择");
                }
                int exifOrientation;
                // Each step reopens the source, because the previous stream was already consumed.
                try (InputStream in = ImageUtils.openInputStream(context, localUri)) {
                    exifOrientation = new ExifInterface(in).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
                }
                // 按 2 的幂降采样，使最长边不超过 4096
                BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
                int sampleSize;
                // Keeps doubling the sample size while the longest edge divided by it exceeds
                // 4096. For example, 9000 gives 9000, then 4500, then 2250, so the sample size is
                // 4.
                for (sampleSize = 1; Math.max(boundsOpts.outWidth, boundsOpts.outHeight) / sampleSize > 4096; sampleSize *= 2) {
                }
                decodeOpts.inSampleSize = sampleSize;
                decodeOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                try (InputStream in = ImageUtils.openInputStream(context, localUri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, decodeOpts);
                }
                if (bitmap == null) {
                    throw new IOException("图片解码失败，请重新选择");
                }
                int[] size = FileSizeUtils.computeScaledSize(bitmap.getWidth(), bitmap.getHeight(), 2048);
                Bitmap resized = Bitmap.createScaledBitmap(bitmap, size[0], size[1], true);
                // createScaledBitmap may return its input unchanged. Recycling in that case would
                // free the bitmap still in use, so recycling happens only for a new object.
                if (resized != bitmap) {
                    bitmap.recycle();
                    bitmap = resized;
                }
                // 旋转（如果有 EXIF 方向）
                Matrix matrix = ImageUtils.buildExifMatrix(exifOrientation);
                // An identity matrix means no rotation is needed, which skips an extra full-size
                // copy.
                if (!matrix.isIdentity()) {
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    if (rotated != bitmap) {
                        bitmap.recycle();
                        bitmap = rotated;
                    }
                }
                // 透明背景转白底（JPEG 不支持透明）
                if (bitmap.hasAlpha()) {
                    Bitmap withWhiteBg = Bitmap.createBitmap(
                            bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(withWhiteBg);
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    bitmap.recycle();
                    bitmap = withWhiteBg;
                }
                // 编码循环：质量 85→60，每降一档检查体积；60 仍超限则缩小尺寸后重来
                compressed = File.createTempFile("image-upload-", ".jpg", context.getCacheDir());
                encode:
                while (true) {
                    // Tries six qualities: 85, 80, 75, 70, 65 and 60. Each try truncates and
                    // rewrites the same file, so only the last encode survives.
                    for (int quality = 85; quality >= 60; quality -= 5) {
                        try (FileOutputStream fos = new FileOutputStream(compressed)) {
                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
                                throw new IOException("图片压缩失败，请重试");
                            }
                        }

                        // After a size pass, the file itself is decoded again, bounds only, to
                        // confirm that the written JPEG reads back with dimensions that also pass.
                        if (FileSizeUtils.isWithinSizeLimit(bitmap.getWidth(), bitmap.getHeight(), compressed.length())) {
                            BitmapFactory.Options verifyOpts = new BitmapFactory.Options();
                            verifyOpts.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(compressed.getAbsolutePath(), verifyOpts);
                            if (!FileSizeUtils.isWithinSizeLimit(verifyOpts.outWidth, verifyOpts.outHeight, compressed.length())) {
                                throw new IOException("图片压缩结果无效，请重试");
                            }
                            break encode;
                        }
                    }
                    // 60 仍超限，缩小尺寸后重试编码
                    int fallbackMaxEdge = (int) (Math.max(bitmap.getWidth(), bitmap.getHeight()) * 0.8);
                    if (fallbackMaxEdge < 512) {
                        throw new IOException("图片过大，无法在保持清晰度的情况下压缩，请重新拍摄");
                    }
                    int[] dims = FileSizeUtils.computeScaledSize(
                            bitmap.getWidth(), bitmap.getHeight(), fallbackMaxEdge);
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, dims[0], dims[1], true);
                    if (scaled != bitmap) {
                        bitmap.recycle();
                        bitmap = scaled;
                    }
                }
                // Set only after a successful break out of the loop, so any throw before this
                // leaves the flag false and the file gets deleted.
                processed = true;
            } catch (OutOfMemoryError | RuntimeException e) {
                // 解码/内存类异常统一转为 IOException
                throw new IOException("图片处理失败，请重新选择或拍摄", e);
            } finally {
                // Frees whichever bitmap is current on both success and failure; the JPEG on disk
                // no longer needs it.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                // 处理失败时删除临时文件
                if (!processed && compressed != null) {
                    compressed.delete();
                }
            }
        }
        // 第二道：压缩完成后再判一次取消
        try {
            // Checks for cancellation again, because waiting for the lock and compressing can take
            // long enough for the call to be cancelled in between.
            if (chain.call().isCanceled()) {
                throw new IOException("上传已取消");
            }
            // 把原 PostRequest 的 params 写入真实 multipart
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            // Copies every value of every OkGo URL param as its own form part, so a key with
            // several values appears several times.
            for (Map.Entry<String, List<String>> entry : req.getParams().urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    multipartBuilder.addFormDataPart(entry.getKey(), value);
                }
            }
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), compressed);
            multipartBuilder.addFormDataPart("file", "image.jpg", fileBody);
            // 替换 uploadBody 的 delegate
            req.uploadBody.delegate = multipartBuilder.build();
            // Strips Content-Length and Content-Type because they were computed for the old body.
            // The request's own body is reattached, and when that is the forwarding wrapper it now
            // reports the multipart length and type.
            Request newRequest = chain.request().newBuilder()
                    .removeHeader("Content-Length")
                    .removeHeader("Content-Type")
                    .method("POST", chain.request().body())
                    .build();
            return chain.proceed(newRequest);
        } finally {
            // Runs after proceed returns or throws, so the temp JPEG is deleted whether the upload
            // succeeds, fails or is cancelled.
            if (compressed != null) compressed.delete();
        }
    }
}
