/*
 * Dialog-style screen that takes a goods id, requests that course's details, and on the open
 * button routes to the online or offline course details screen. onCreate reads targetId from the
 * intent and sends a GET to ApiUrls.courseDetailUrl(), tagged with this activity. The response
 * goes to CourseMaterialCallback, which is handed the activity itself. onViewClicked reads the
 * course field, so the screen that opens depends on whether that field was set before the tap; if
 * it is still null, the tap only closes the dialog.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.ui2.CommonUtils;
import app.storage.ApiUrls;
import app.ui2.ClickThrottle;

/**
 *
 * 干货分享转到课程
 */
public class GiveCourseMaterialDialogActivity extends AppCompatActivity {

    /**
     * Fallback for a missing targetId extra, so an absent extra is sent to the server as goodsId
     * 0.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Passed to CommonUtils.isRepeatClick so that taps counted as repeats are dropped before the
     * switch.
     */
    public ClickThrottle clickFilter;
    public long targetId;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    public NewCourseDetailBean.DataBean.CourseBean course;
    public NewCourseDetailBean.DataBean.GoodsBean goods;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_material_dialog2);
        ButterKnife.bind(this);
        clickFilter = new ClickThrottle();
        Intent intent = getIntent();
        targetId = intent.getLongExtra("targetId", DEFAULT_VALUE);

        //课程详情
        HttpParams httpParams = new HttpParams();
        httpParams.put("goodsId", targetId);
        // Tagging with this activity lets the request be found later by that tag.
        GetRequest request = (GetRequest) ImageRequests.get(ApiUrls.courseDetailUrl(),httpParams).tag(this);
        request.execute(new CourseMaterialCallback(this));

    }

    @OnClick({R.id.iv_close, R.id.tv_open})
    public void onViewClicked(View view) {
        if (CommonUtils.isRepeatClick(view, clickFilter)) return;
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_open:

                // 跳转到课程详细页
                if (course != null) {
                    // getOnline() == 1 picks CourseDetailsActivity, and any other value, such as
                    // 0, opens OffLineCourseDetailsActivity. Both screens get the same targetId
                    // under "courseId".
                    if (course.getOnline() == 1){
                        Intent intent = new Intent(GiveCourseMaterialDialogActivity.this, CourseDetailsActivity.class);
                        intent.putExtra("courseId", targetId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(GiveCourseMaterialDialogActivity.this, OffLineCourseDetailsActivity.class);
                        intent.putExtra("courseId", targetId);
                        startActivity(intent);
                    }
                }
                // Runs whether or not a course was loaded, so the dialog closes after every open
                // tap that passes the repeat check.
                finish();
                break;
        }
    }
}
