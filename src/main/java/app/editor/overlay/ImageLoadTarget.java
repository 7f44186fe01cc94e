/*
 * Receives the decoded Bitmap for the editor. It closes the loading dialog if it is showing, puts
 * an ARGB_8888 copy on the canvas view, drops any redo history and redraws. A recycled bitmap or a
 * failed copy only shows a toast, and the clear and destroy callbacks just log.
 */
package app.editor.overlay;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.ralnotro.student.editorImg.DrawHistory;
import com.ralnotro.student.editorImg.EditorActivity;

public final class ImageLoadTarget extends h8.h_2<Bitmap> {
    public final EditorActivity activity;

    public ImageLoadTarget(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object resourceObj) {
        Bitmap resource = (Bitmap) resourceObj;
        // 关闭加载对话框
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

        // 检查图片是否有效
        if (!resource.isRecycled()) {
            // 创建图片副本
            Bitmap imageCopy = resource.copy(Bitmap.Config.ARGB_8888, false);
            if (imageCopy != null) {
                activity.canvasView.setImageBitmap(imageCopy);
                DrawHistory history = activity.canvasView.drawHistory;
                // Redo steps recorded for the previous image do not apply to the new one, so both
                // redo lists are cleared together.
                if (!history.redoSteps.isEmpty()) {
                    history.redoSteps.clear();
                    history.redoStates.clear();
                }
                activity.canvasView.invalidate();
            } else {
                activity.showToast("图片处理失败");
            }
        } else {
            activity.showToast("图片加载失败");
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        Log.d("EditorActivity", "图片加载被清除");
    }

    @Override
    public void onDestroy() {
        Log.d("EditorActivity", "CustomTarget 被销毁");
    }
}
