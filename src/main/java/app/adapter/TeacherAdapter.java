/*
 * Builds the teacher rows for a course details screen. Each row shows an optional tag image, name,
 * slogan, HTML introduction, avatar, an optional rating with its score, and a nested list of
 * evaluation scores. getView reuses recycled rows through a TeacherViewHolder kept as the view's
 * tag and resets every field on each bind, so nothing from a previously shown teacher stays
 * visible. Taps on the teacher area go to TeacherClickListener, which reads this adapter's context
 * and its shared throttle.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ClickThrottle;
import app.ui2.CommonUtils;
import app.ui2.EventTracker;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.TeacherEvaluateScoreAdapter;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public final class TeacherAdapter extends BaseAdapter {
    public final Context context;
    /**
     * One throttle for the whole adapter, shared by the click listeners of all rows.
     */
    public final ClickThrottle helper;
    public final List<NewCourseDetailBean.DataBean.CourseBean.TeacherBean> courses;

    public static final class TeacherViewHolder {
        public ImageView tagIcon;
        public TextView title;
        public TextView introduce;
        public TextView teacher;
        public TextView score;
        public ImageView avatar;
        public ScaleRatingBar ratingBar;
        public RelativeLayout ratingLayout;
        public RelativeLayout teacherLayout;
        public RecyclerView evaluateList;
    }

    /**
     * The raw List is stored unchecked, and getView casts each element to TeacherBean.
     */
    public TeacherAdapter(CourseDetailsActivity context, List courses) {
        this.courses = courses;
        this.context = context;
        this.helper = new ClickThrottle();
    }

    @Override
    public final int getCount() {
        List<NewCourseDetailBean.DataBean.CourseBean.TeacherBean> list = this.courses;
        // A null list reports zero rows, so getView is never reached for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.courses.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        TeacherViewHolder holder;

        // Inflating against the parent with attachToRoot false gives the row its layout params
        // from the list, while leaving the list to add the view itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacherdes, parent, false);

            holder = new TeacherViewHolder();
            holder.tagIcon = (ImageView) convertView.findViewById(R.id.iv_teacher_tag);
            holder.title = (TextView) convertView.findViewById(R.id.tv_tittle);
            holder.introduce = (TextView) convertView.findViewById(R.id.tv_introduce);
            holder.teacher = (TextView) convertView.findViewById(R.id.tv_teacher);
            TextView allEvaluateView = (TextView) convertView.findViewById(R.id.tv_allpingjia);
            holder.score = (TextView) convertView.findViewById(R.id.tv_score);
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv_myImageView);
            holder.ratingBar = (ScaleRatingBar) convertView.findViewById(R.id.ratingbar);
            holder.ratingLayout = (RelativeLayout) convertView.findViewById(R.id.rl_rating);
            holder.teacherLayout = (RelativeLayout) convertView.findViewById(R.id.rl_main_teacher);
            holder.evaluateList = (RecyclerView) convertView.findViewById(R.id.rv_teacher_evaluate_score);
            convertView.setTag(holder);
        } else {
            holder = (TeacherViewHolder) convertView.getTag();
        }

        NewCourseDetailBean.DataBean.CourseBean.TeacherBean teacher = this.courses.get(position);
        // A tag number of 0 hides the tag image; any other number becomes part of the image file
        // name, for example tag 3 loads a file named 3.png.
        if (teacher.getFamousTag() != 0) {
            String url = "https://files.example/App/teachertag/" + teacher.getFamousTag() + ".png";
            holder.tagIcon.setVisibility(View.VISIBLE);
            CommonUtils.loadImage(context, url, holder.tagIcon);
        } else {
            holder.tagIcon.setVisibility(View.GONE);
        }

        // Null text fields are set to empty strings so a recycled row never shows the last
        // teacher's text.
        if (teacher.getSlogan() != null) {
            holder.teacher.setText(teacher.getSlogan());
        } else {
            holder.teacher.setText("");
        }

        if (teacher.getName() != null) {
            holder.title.setText(teacher.getName());
        } else {
            holder.title.setText("");
        }

        if (teacher.getIntroduce() != null) {
            // The introduction is HTML, so it is converted to styled text before display.
            holder.introduce.setText(Html.fromHtml(teacher.getIntroduce()));
        } else {
            holder.introduce.setText("");
        }

        // The same default avatar serves as placeholder while loading and as the image shown when
        // loading fails.
        EventTracker.glideForContext(context).load(teacher.getThumbnail()).dontAnimate().placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .into(holder.avatar);

        String score = teacher.getScore();
        // A null score hides the rating block. Otherwise the score must parse as a float: "4.5"
        // sets the bar to 4.5 and shows "4.5分", while a non-numeric string throws
        // NumberFormatException.
        if (score == null) {
            holder.ratingLayout.setVisibility(View.GONE);
        } else {
            holder.ratingLayout.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(Float.parseFloat(score));
            holder.score.setText(score + "分");
        }

        final long teacherId = teacher.getTeacherId();
        // A new listener per bind carries this row's teacher id, so a recycled row opens the
        // teacher now bound to it.
        holder.teacherLayout.setOnClickListener(new TeacherClickListener(this, teacherId));
        // The layout manager is replaced on every bind, recycled rows included.
        holder.evaluateList.setLayoutManager(new LinearLayoutManager(context));
        // A fresh nested adapter is created per bind when major info has entries; null or empty
        // major info hides the nested list.
        if (teacher.getMajorInfo() != null && teacher.getMajorInfo().size() > 0) {
            holder.evaluateList.setVisibility(View.VISIBLE);
            TeacherEvaluateScoreAdapter adapter = new TeacherEvaluateScoreAdapter(teacher.getMajorInfo());
            holder.evaluateList.setAdapter(adapter);
        } else {
            holder.evaluateList.setVisibility(View.GONE);
        }
        return convertView;
    }
}
