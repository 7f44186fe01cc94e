/*
 * Each click is handled in one of two ways, chosen by action. Action 0 saves the bitmap held in
 * course to the gallery through the Activity's application context and reports the result with a
 * toast. Every other action ignores fast repeat clicks and clicks made while no category fragment
 * is attached. Otherwise it posts a JSON body with status 1 and the course id, tagged with the
 * fragment, to a CourseRemoveCallback that also receives the row's layout position.
 */
package app.luck;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.CourseRemoveCallback;
import app.ui.holder.TaskViewHolder;
import app.ui2.GalleryImageSaver;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;
import com.ralnotro.student.adapter.MyCourserListAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.MyCourseListBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Click actions: action 0 saves a poster bitmap to the gallery, any other
 * action hides a course of MyCourserListAdapter from the user's list.
 */
public final class CourseActionClickListener implements View.OnClickListener {
	/**
	 * Holds the Activity for action 0 and a MyCourserListAdapter otherwise; holder and course
	 * likewise change type with action.
	 */
	public final Object adapter;
	public final Object holder;
	public final int action;

	public final Object course;
	

	@Override
	public void onClick(View v) {
		if (this.action == 0) {
			Context context = (Activity) this.adapter;
			Bitmap bitmap = (Bitmap) this.course;
			Dialog savePoster = (Dialog) this.holder;
			boolean saved = GalleryImageSaver.saveToGallery(context.getApplicationContext(), bitmap);
			Toast.makeText(context,
					saved ? "已保存到相册" : "保存到相册失败",
					Toast.LENGTH_SHORT).show();
			// When saving fails the poster dialog stays open and only the failure toast appears.
			if (saved) {
				savePoster.dismiss();
			}
			return;
		}
		MyCourserListAdapter adapter = (MyCourserListAdapter) this.adapter;
		MyCourseListBean.CourseItem item = (MyCourseListBean.CourseItem) this.course;
		RecyclerView.ViewHolder holder = (TaskViewHolder) this.holder;
        if (adapter.helper.isFastClick(null)) {
            return;
        }
		MyCourseCategoryFragment fragment = adapter.courseCategoryFragment;
		// With no fragment there is nothing to tag the request with or to call back, so the click
		// ends without a request.
		if (fragment == null) {
			return;
		}

        String courseId = String.valueOf(item.getCourseId());
        try {
            new JSONObject().put("courseId", courseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The position is read at click time rather than at bind time, so it matches the row's
        // current place in the layout.
        int courseSink = holder.getLayoutPosition();
        long courseIdSink = item.getCourseId();

        Map<String, Object> hideParams = new HashMap<>();
        hideParams.put("status", 1);
        hideParams.put("courseId", courseIdSink);
        // Gson serialises the map; for example, status 1 and course id 42 become a JSON object
        // with those two keys.
        String json = new Gson().toJson(hideParams);

        PostRequest hideRequest = (PostRequest) new LoggedPostRequest(
                "https://api.campus.example/api/celery/userCourse/hideFlag", json).tag(fragment);
        hideRequest.execute(new CourseRemoveCallback(fragment, fragment.getActivity(), courseSink));
	}

	/**
	 * The parameter order (adapter, action, course, holder) differs from the field order.
	 */
	public CourseActionClickListener(Object adapter, int action, Object course, Object holder) {
		this.adapter = adapter;
		this.action = action;
		this.course = course;
		this.holder = holder;
	}
}
