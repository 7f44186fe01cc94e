/*
 * Shows a loaded bitmap as a 16dp-high icon at the start of a course title. When the image
 * arrives, it builds "V " plus the course name, swaps the leading character for the scaled icon,
 * and puts the result in the holder's title view.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import app.dialog.CenteredImageSpan;
import target.DrawableTarget;
import app.ui.holder.TaskViewHolder;
import app.ui2.AppUtils;

import com.ralnotro.student.adapter.MyCourserListAdapter;
import com.ralnotro.student.modle.MyCourseListBean;

public final class CourseBitmapTarget extends DrawableTarget<Bitmap> {

    public final TaskViewHolder holder;

    public final MyCourserListAdapter courseAdapter;

    public final MyCourseListBean.CourseItem courseInfo;

    public CourseBitmapTarget(MyCourserListAdapter adapter, MyCourseListBean.CourseItem courseInfo, TaskViewHolder holder) {
        this.courseAdapter = adapter;
        this.courseInfo = courseInfo;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Object bitmap) {
        Drawable drawable2 = new BitmapDrawable(courseAdapter.context.getResources(), (Bitmap) bitmap);
        String text = courseInfo.getName();
        SpannableString spannableString = new SpannableString("V " + text);
        int height = drawable2.getMinimumHeight();
        int width = drawable2.getMinimumWidth();
        int h = AppUtils.dpToPx(courseAdapter.context, 16);
        // Integer math keeps the aspect ratio at a fixed 16dp height: width 120 and height 60 with
        // h 48 gives 120000 / 60 = 2000, then 2000 * 48 / 1000 = 96 pixels wide.
        int w = width * 10 * 100 / height * h / 1000;
        drawable2.setBounds(0, 0, w, h);
        // The span covers only index 0 to 1, the "V", so that one character is drawn as the icon
        // and the name follows after the space.
        spannableString.setSpan(new CenteredImageSpan(drawable2), 0, 1, 1);
        holder.titleView.setText(spannableString);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

}
