/*
 * Reads the images returned by the picker and hands them back to the caller at once. It also
 * queues an ImageResultTask on a shared single-thread executor to check them in the background.
 * toMediaItems turns picker entries into the SelectedMedia path and type pairs that the task
 * reads. Failures while reading or building are reported through ApiUrls.reportImageFailure with
 * the tag and question id.
 */
package image.pick;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;

import app.callbacks2.SwitchRunnable;
import app.reporting.ErrorReporter;
import app.picker.PictureSelectorHelper;
import app.storage.ApiUrls;

public final class ImagePickerResults {
     public static final ImageExecutor executor;

     static {
          executor = new ImageExecutor();
     }

     /**
      * A result code of -1 is the Android success code. For any other code, selected stays null
      * and the task receives an empty list. The method returns null only when reading the
      * selection fails.
      */
     public static ArrayList selectResults(Context context, int resultCode, Intent intent, String tag, boolean isCamera, Number questionId) {
          String mimeType = isCamera ? "camera_save" : "gallery_select";
          Context appContext = null;
          ArrayList selected = null;
          if (resultCode == -1) {
               try {
                    selected = PictureSelectorHelper.getSelectedMedia(intent);
               } catch (RuntimeException | LinkageError ex) {
                    ApiUrls.reportImageFailure(tag, mimeType, "image_selection_failed", ex, "question_id", questionId);
                    return null;
               }
          }
          ImageResultTask task;
          try {
               synchronized (ErrorReporter.logger) {
               }
               // A null context gives a null appContext, which makes the task skip every check.
               if (context != null) {
                    appContext = context.getApplicationContext();
               }
               PictureWindowAnimationStyle windowAnimationStyle = PictureSelectionConfig.a1;
               // The value read here goes both to toMediaItems, where a matching path marks an
               // item as camera output, and to the task as its camera output path.
               String outputPath = PictureSelectionConfig.b_2.a.L0;
               ArrayList mediaItems = toMediaItems(outputPath, selected, isCamera);
               String questionIdText = String.valueOf(questionId);
               task = new ImageResultTask(appContext, resultCode, tag, isCamera, questionIdText, outputPath, mediaItems);
          } catch (RuntimeException | LinkageError ex) {
               // If the task cannot be built, the selection is still returned after the failure is
               // reported.
               ApiUrls.reportImageFailure(tag, mimeType, "image_selection_failed", ex, "question_id", questionId);
               return selected;
          }
          // The check runs in the background; a full queue or shut-down executor is ignored
          try {
               executor.executor.execute(new SwitchRunnable(task, 24));
          } catch (RuntimeException | LinkageError ex) {
          }
          return selected;
     }

     /**
      * Each entry, including a null one, yields exactly one SelectedMedia. A null entry gets a
      * null path, which the task reports as missing_image_path.
      */
     public static ArrayList toMediaItems(String outputPath, ArrayList selected, boolean isCamera) {
          ArrayList mediaItems = new ArrayList();
          if (selected != null) {
               for (Object result : selected) {
                    LocalMedia media = (LocalMedia) result;
                    String path = (media != null) ? media.b : null;
                    // The type is chosen from media.b before any path substitution below. So a
                    // gallery pick whose media.b equals outputPath is still marked camera_save.
                    String mediaType = isCamera || (path != null && path.equals(outputPath)) ?
                         "camera_save" : "gallery_select";
                    // media.e is preferred when media.o is set and media.e is non-empty. Otherwise
                    // media.f is used when media.j is set and media.f is non-empty, and in all
                    // other cases media.b stays.
                    if (media != null && media.o && media.e != null && !media.e.isEmpty()) {
                         path = media.e;
                    } else if (media != null && media.j && media.f != null && !media.f.isEmpty()) {
                         path = media.f;
                    }
                    mediaItems.add(new SelectedMedia(path, mediaType));
               }
          }
          return mediaItems;
     }

     public static final class SelectedMedia {
          public final String path;
          public final String mimeType;

          public SelectedMedia(String path, String mimeType) {
               this.path = path;
               this.mimeType = mimeType;
          }
     }
}
