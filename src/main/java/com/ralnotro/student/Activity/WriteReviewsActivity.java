/*
 * Shows a course review screen. It binds its views, limits what the comment box accepts, sets the
 * star rating to 5, and reads course, schedule and teacher details from the launching intent. It
 * then requests the comment tag list, passing the response to StarListCallback together with this
 * activity, and records a tracking event. Pressing back never leaves directly; it first asks for
 * confirmation.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.DialogFactory;
import app.ui2.EventTracker;
import app.listeners.BaseActivity2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.StarTagAdapter;
import com.ralnotro.student.modle.StarBean;
import com.ralnotro.student.modle.StarDataBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 点评
 */
public class WriteReviewsActivity extends BaseActivity2 {
    /**
     * ButterKnife.bind in onCreate fills these view fields through
     * WriteReviewsActivity_ViewBinding, so they are null before that call and again after
     * unbinding.
     */
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rating_bar)
    BaseRatingBar ratingBar;
    @BindView(R.id.tv_evaluate_sign)
    TextView tvEvaluateSign;
    @BindView(R.id.rl_teacher)
    RelativeLayout rlTeacher;
    @BindView(R.id.fl_section)
    RecyclerView flSection;
    @BindView(R.id.et_evaluate_editor)
    EditText etEvaluateEditor;
    @BindView(R.id.tv_evaluate_num)
    TextView tvEvaluateNum;
    @BindView(R.id.rl_evaluate_content)
    RelativeLayout rlEvaluateContent;
    @BindView(R.id.iv_evaluate_su)
    ImageView ivEvaluateSu;
    @BindView(R.id.rl_evaluate_result)
    RelativeLayout rlEvaluateResult;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.bt_confirm)
    TextView btConfirm;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    /**
     * Fallback for absent long extras, so a missing courseId, courseScheduleId or teacherId reads
     * as 0.
     */
    public static final int DEFAULT_VALUE = 0;
    public String titleName;
    public String courseName;
    public String teacherName;
    public long teacherId;
    /**
     * Starting rating: onCreate pushes it onto the rating bar, so the screen opens with 5 stars
     * already set.
     */
    public int score = 5;
    public long courseId;
    public long courseScheduleId;
    public ArrayList<StarDataBean> starDataList;
    public StarBean.DataBean selectedStarData;
    public StarTagAdapter starTagAdapter;

    public final InputFilter emojiFilter = new InputFilter() {
        // The first two classes are written as surrogate pairs, which java.util.regex reads as
        // ranges of supplementary code points; the third is a range of single BMP characters.
        public final Pattern emojiPattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE
        );

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The matcher scans the whole source sequence rather than only start to end, and
            // find() stops at the first hit. For example, a paste containing U+2600 falls in the
            // third range, so the paste is refused and a toast is shown.
            Matcher emojiMatcher = emojiPattern.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(WriteReviewsActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                // Returning an empty string replaces the inserted text with nothing, so ordinary
                // characters typed or pasted alongside the emoji are discarded too.
                return "";
            }
            // Null tells the framework to accept the source unchanged.
            return null;
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_reviews);
        ButterKnife.bind(this);
        // Filters run in array order, so emoji are rejected before the 140-character cap trims
        // whatever remains.
        etEvaluateEditor.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(140)});
        ratingBar.setRating(score);

        courseScheduleId=getIntent().getLongExtra("courseScheduleId",DEFAULT_VALUE);
        courseId = getIntent().getLongExtra("courseId", DEFAULT_VALUE);
        // Missing string extras come back null; courseName and titleName are passed to the
        // tracking call as they are.
        courseName=getIntent().getStringExtra("courseName");
        titleName = getIntent().getStringExtra("titleName");
        teacherName=getIntent().getStringExtra("teacherName");
        teacherId=getIntent().getLongExtra("teacherId",DEFAULT_VALUE);
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        GetRequest<String> request = ImageRequests.get("https://api.example/api/celery/sheduleComment/commitTagList", new HttpParams()).tag(this);
        request.execute(new StarListCallback(this,this));
        // Runs right after the request is issued, without waiting for its response. The ids are
        // sent as decimal strings, so an absent courseId is sent as "0".
        EventTracker.trackLessonComment(String.valueOf(courseId),courseName,String.valueOf(courseScheduleId),titleName,"0");
    }

    @Override
    public final void onBackPressed() {
        // Back is intercepted: super is not called, and the activity only closes when the callback
        // below calls finish().
        MaterialDialog.Builder b_ = DialogFactory.createOkCancelDialog(this, "您的评价尚未提交，确定要离开？");
        b_.v = new MaterialDialog.SingleButtonCallback() {
            @Override
            public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                finish();
            }
        };
        b_.w = new DismissDialogListener();
        b_.show();
    }
}
