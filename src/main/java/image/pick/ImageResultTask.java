/*
 * Checks a picker outcome off the main thread and reports problems through
 * ApiUrls.reportImageFailure. A result code of 0 checks permissions and, for camera use, that an
 * output path exists. A code of -1 opens every selected image and needs at least one byte from
 * each. Any other code is reported as image_result_ followed by the code. Nothing is checked when
 * the context is null, and a passing check reports nothing.
 */
package image.pick;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import compat.ResourceHolder;
import app.reporting.ErrorReporter;
import app.storage.ApiUrls;

public final class ImageResultTask implements Runnable {
     /**
      * This path is checked only for camera use after a result code of 0.
      */
     public final String cameraOutputPath;
     public final Context context;
     public final boolean isCamera;
     public final String questionId;
     public final List results;
     /**
      * Receives the resultCode passed in by ImagePickerResults.selectResults.
      */
     public final int requestCode;
     public final String tag;

     @Override
     public final void run() {
          String tag = this.tag;
          List list = this.results;
          synchronized (ErrorReporter.logger) {
          }
          if (this.context != null) {
               String mimeType;
               boolean isCamera = this.isCamera;
               if (isCamera) {
                    mimeType = "camera_save";
               } else {
                    mimeType = "gallery_select";
               }
               String failure = null;
               int requestCode = this.requestCode;
               try {
                    if (requestCode == 0) {
                         boolean hasStoragePermission;
                         boolean hasCameraPermission;
                         // A return value of 0 counts as granted.
                         if (ResourceHolder.checkPermission(this.context, "android" + ".per" + "mission.REA" + "D_EXTERNAL_STORAGE") == 0) {
                              hasStoragePermission = true;
                         } else {
                              hasStoragePermission = false;
                         }
                         if (ResourceHolder.checkPermission(this.context, "android" + ".per" + "mission.C" + "AMERA") == 0) {
                              hasCameraPermission = true;
                         } else {
                              hasCameraPermission = false;
                         }
                         // Storage permission is always required, and camera permission only when
                         // isCamera is set. For example, a camera flow with storage granted but
                         // camera denied reports image_permission_denied.
                         if (!(hasStoragePermission && (!isCamera || hasCameraPermission))) {
                              failure = "image_permission_denied";
                         } else if (isCamera) {
                              String outputPath = this.cameraOutputPath;
                              if (outputPath == null || outputPath.isEmpty()) {
                                   failure = "camera_output_not_created";
                              }
                         }
                    } else if (requestCode == -1) {
                         if (list.isEmpty()) {
                              throw new IOException("empty_image_result");
                         }
                         // Each selected image must exist and have at least one byte
                         for (Object item : list) {
                              ImagePickerResults.SelectedMedia selectedMedia = (ImagePickerResults.SelectedMedia) item;
                              synchronized (ErrorReporter.logger) {
                              }
                              String path = selectedMedia.path;
                              // mimeType follows the item being checked, so a failure is reported
                              // with that item's type rather than the task's.
                              mimeType = selectedMedia.mimeType;
                              if (path == null || path.isEmpty()) {
                                   throw new IOException("missing_image_path");
                              }
                              Uri fromFile;
                              // Strings starting with content: or file: are parsed as URIs, and
                              // any other text is taken as a local file path.
                              if (path.startsWith("content:") || path.startsWith("file:")) {
                                   fromFile = Uri.parse(path);
                              } else {
                                   fromFile = Uri.fromFile(new File(path));
                              }
                              // Reading one byte is enough to tell a missing or empty image apart.
                              // The stream is closed by try-with-resources even when the check
                              // throws.
                              try (InputStream stream = this.context.getContentResolver().openInputStream(fromFile)) {
                                   if (stream == null || stream.read() == -1) {
                                        throw new IOException("image_missing_or_empty");
                                   }
                              }
                         }
                         // Every item passed, so the report below is skipped.
                         return;
                    } else {
                         throw new IOException(new StringBuilder().append("image_result_").append(requestCode).toString());
                    }
                    if (failure != null) {
                         throw new IOException(failure);
                    }
               } catch (IOException | RuntimeException e) {
                    // IOExceptions and runtime errors, such as a FileNotFoundException from
                    // openInputStream, are reported here instead of escaping onto the executor
                    // thread.
                    ApiUrls.reportImageFailure(tag, mimeType, "image_selection_failed", e, "question_id", this.questionId);
               }
          }
     }

     public ImageResultTask(Context context, int requestCode, String tag, boolean isCamera, String questionId, String cameraOutputPath, ArrayList list) {
          this.context = context;
          this.requestCode = requestCode;
          this.tag = tag;
          this.isCamera = isCamera;
          this.questionId = questionId;
          this.cameraOutputPath = cameraOutputPath;
          this.results = list;
     }
}
