/*
 * BaseAdapter for a ListView of course schedule rows. Each row shows a title, a time line, a
 * teacher name and a two-digit sequence number. The activity's Context is used to inflate rows.
 * Each inflated row keeps a ViewHolder in its tag, so recycled views skip the findViewById
 * lookups.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baijiayun.bjyutils.StringUtils;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewCourseListBean;

import java.util.List;

import app.ui2.DateFormatter;

public final class CourseTableAdapter extends BaseAdapter {
    public final Context context;

    public final List<NewCourseListBean.DataBean> courses;

    /**
     * The list is stored by reference, so later changes to it show up after notifyDataSetChanged.
     */
    public CourseTableAdapter(CourseDetailsActivity context, List<NewCourseListBean.DataBean> courses) {
        this.courses = courses;
        this.context = context;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        List<NewCourseListBean.DataBean> dataBeans = this.courses;
        // A null list counts as zero rows, so getView and getItem are then never asked for a
        // position.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return this.courses.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i2) {
        // The position itself serves as the row id.
        return (long) i2;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a freshly inflated row needs its child views looked up. A recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            view = View.inflate(this.context, R.layout.item_coursetable, null);
            holder = new ViewHolder();

            holder.titleView = (TextView) view.findViewById(R.id.tv_tittle);
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            holder.teacherView = (TextView) view.findViewById(R.id.tv_teacher);
            holder.numberView = (TextView) view.findViewById(R.id.iv_myImageView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        NewCourseListBean.DataBean dataBean = this.courses.get(position);
        holder.titleView.setText(dataBean.getName());
        String startTime = DateFormatter.getInstance().format(dataBean.getStartTime());
        String format = DateFormatter.getInstance().format(dataBean.getEndTime());
        // Keep only the part of the end time after its first ten characters
        String signList = format.trim().substring(10);
        String watchCourse = "~";
        // When the schedule time is shown, the line reads start, space, "~", then the end tail.
        // Otherwise it shows the formatted length of end minus start.
        if (dataBean.isShowScheduleTime()) {
            holder.timeView.setText(startTime + " " + watchCourse + signList);
        } else {
            holder.timeView.setText(DateFormatter.formatDuration(dataBean.getEndTime() - dataBean.getStartTime()));
        }
        // One-based numbering is padded to two digits: position 0 shows "01", position 8 shows
        // "09", and position 9 shows "10".
        if (position + 1 < 10) {
            holder.numberView.setText("0" + (position + 1));
        } else {
            holder.numberView.setText((position + 1) + "");
        }
        // An empty or missing teacher name falls back to a fixed text.
        if (StringUtils.isNotEmpty(dataBean.getTeacherName())) {
            holder.teacherView.setText(dataBean.getTeacherName());
        } else {
            holder.teacherView.setText("示例学院名师");
        }
        return view;
    }

    /**
     * Holds the four text views of one row, found once when the row is inflated.
     */
    public static final class ViewHolder {
        public TextView numberView;

        public TextView timeView;


        public TextView titleView;

        public TextView teacherView;
    }
}
