/*
 * Holds a watched-course row's course, class hour, teacher, alreadyWatched and onceWatched texts,
 * an avatar image, and top and bottom layouts, all found once at construction.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class WatchedCourseViewHolder extends BaseViewHolder {
    public final TextView courseName, classHourName, teacher, alreadyWatched, onceWatched;
    public final ImageView avatar;
    public final RelativeLayout topLayout, bottomLayout;

    public WatchedCourseViewHolder(View view) {
        super(view);
        courseName = view.findViewById(R.id.tv_course_name);
        classHourName = view.findViewById(R.id.tv_classhourname);
        teacher = view.findViewById(R.id.tv_teacher);
        alreadyWatched = view.findViewById(R.id.tv_alreadywatched);
        onceWatched = view.findViewById(R.id.tv_oncewatched);
        // The layout must use the id iv_touxiang exactly; otherwise avatar stays null.
        avatar = view.findViewById(R.id.iv_touxiang);
        topLayout = view.findViewById(R.id.rl_top);
        bottomLayout = view.findViewById(R.id.rl_bottom);
    }
}
