/*
 * Dialog that offers a new user one or more courses: it lists them in a RecyclerView, picks its
 * tip image from the first course's exam type, and opens a chosen course through openCourse. The
 * constructor needs a non-empty list, because it reads the element at DEFAULT_INDEX. Clicks are
 * routed through ClickDispatcher for the close icon (code 27), DispatchClickListener for the
 * get-gift view (code 23), and one IndexedClickListener per row (code 17) that carries that row's
 * CourseItem. An OnDismissResetListener runs when the dialog is dismissed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.R;

import events.IndexedClickListener;
import toast.ToastUtils;
import app.ui2.DateFormatter;
import app.ui2.DensityUtils;
import apimodel.CourseListResponse;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 新用户礼包弹框
 */
public final class NewUserGiftDialog extends Dialog {

    public static final int DEFAULT_INDEX = 0;

    public final Context context;
    public final List<CourseListResponse.CourseItem> courses;

    public NewUserGiftDialog(Context context, List<CourseListResponse.CourseItem> courses) {
        super(context, R.style.myprotocoalDialogTheme);
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        this.context = context;
        this.courses = courses;

        // Both cancel flags are off, so neither back press nor a touch outside closes the dialog;
        // it stays open until code dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        View view = layoutInflater.inflate(R.layout.dialog_new_user_gift_pack, null, false);


        view.findViewById(R.id.iv_new_user_close).setOnClickListener(new ClickDispatcher(this, 27));
        ImageView ivTips = view.findViewById(R.id.iv_tips);
        // courses.get throws IndexOutOfBoundsException on an empty list, so callers must pass at
        // least one course.
        CourseListResponse.CourseItem courseItem = courses.get(DEFAULT_INDEX);

        // Exam type 2 swaps in a different tip image; any other value keeps the image set in the
        // layout.
        if (courseItem.getExamTypeId() == 2) {
            ivTips.setImageResource(R.drawable.ic_new_user_tip_teacher_examination);
        }

        view.findViewById(R.id.tv_get_gift).setOnClickListener(new DispatchClickListener(this, 23));

        RelativeLayout rlCourse = view.findViewById(R.id.rl_course);

        // With two or more courses the course area is fixed at 220dp, which DensityUtils.dp2px
        // turns into pixels; with one course it keeps the layout's height.
        if (courses.size() > 1) {
            // The cast assumes rl_course sits inside a RelativeLayout; any other parent type would
            // throw ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlCourse.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(context, 220.0F);
            rlCourse.setLayoutParams(layoutParams);
        }

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_new_user_course);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new CourseListAdapter(this.courses));

        setOnDismissListener(new OnDismissResetListener());
        setContentView(view);
    }

    /**
     * Opens the course unless it has expired and then dismisses the dialog. An expiration time of
     * 0 means no expiry, as in the row text. Any other value is compared with the current time in
     * milliseconds, so an expiration of 1000, for example, is in the past and shows a toast
     * instead of opening.
     */
    public void openCourse(CourseListResponse.CourseItem courseItem) {
        try {
            JSONObject attrs = new JSONObject();
            attrs.put("gift_click_type", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (courseItem.getExpirationTime() != 0 && courseItem.getExpirationTime() < new Date().getTime()) {
            ToastUtils.show("课程已过期");
        } else {
            long courseId = courseItem.getCourseId();
            // Scenes value 1 starts MyCourseActivity with only a courseId extra; any other value
            // builds the intent through MyCourseActivity.createIntent with the same id.
            if (courseItem.getScenes() == 1) {
                Intent intent = new Intent(context, MyCourseActivity.class);
                intent.putExtra("courseId", courseId);
                context.startActivity(intent);
            } else {
                context.startActivity(MyCourseActivity.createIntent(courseId, context));
            }
        }
        // Runs after either branch, so tapping an expired course also closes the dialog.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds each CourseItem to item_new_user_course, writing its name, lesson count and expiry
     * text, and gives each row a click listener that carries the row's item.
     */
    public final class CourseListAdapter extends BaseQuickAdapter<CourseListResponse.CourseItem, BaseViewHolder> {
        /** The dialog the list is shown in. */
        public final NewUserGiftDialog dialog = NewUserGiftDialog.this;
        public CourseListAdapter(List<CourseListResponse.CourseItem> courses) {
            super(R.layout.item_new_user_course, courses);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, CourseListResponse.CourseItem courseItem) {
            baseViewHolder.setText(R.id.tv_course_name, courseItem.getCourseName());
            baseViewHolder.setText(R.id.tv_course_class_number, "包含课时：" + courseItem.getClassNumber() + "课时");

            // 0 is shown as permanent validity; any other value is formatted as year.month.day by
            // DateFormatter.
            if (courseItem.getExpirationTime() == 0) {
                baseViewHolder.setText(R.id.tv_course_expiration_time, "有效期至：永久有效");
            } else {
                String expirationTimeStr = "有效期至：" + DateFormatter.getInstance().format(courseItem.getExpirationTime(), "yyyy.MM.dd");
                baseViewHolder.setText(R.id.tv_course_expiration_time, expirationTimeStr);
            }

            View view = baseViewHolder.getView(R.id.rl_new_user_course);
            // A new listener is set on each bind, so a recycled row carries the item it currently
            // shows, not one it showed before.
            view.setOnClickListener(new IndexedClickListener(17, this, courseItem));
        }
    }
}
