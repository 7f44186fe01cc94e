/*
 * Serves three unrelated callbacks, each of which reads the shared target field as a different
 * type. onDataLoaded treats it as a PictureSelectorActivity, onLoadMoreRequested as an
 * OpenclassActivity.CourseListCallback, and accept as an LPGlobalViewModel. An instance must
 * therefore be built with the target type that matches the callback it is registered for;
 * otherwise the cast at the start of that method throws ClassCastException. All three callbacks
 * also use tagId: it picks the empty-state text, becomes a request parameter, or is forwarded to
 * the view model.
 */
package app.daltarex.dispatch;

import android.view.View;
import app.contact.functional.DataConsumer;
import app.listener3.DrawableResIds;
import app.listener3.StringResIds;
import app.listeners.OpenclassCallback;
import app.logging.LogHelper;
import app.net.PageResultListener;
import app.ui2.PrefsStore;
import common.MapBuilder;
import text.StringUtils2;

import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.OpenclassActivity;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;
import java.util.List;

public final class LoadMoreActivityHandler implements DataConsumer, PageResultListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Held as Object because its real type is fixed only by which interface method is called.
     */
    public final Object target;
    /**
     * The value -1 matters only in onDataLoaded, where it selects the picture_empty string.
     */
    public final long tagId;

    public LoadMoreActivityHandler(long tagId, Object target) {
        this.target = target;
        this.tagId = tagId;
    }

    /**
     * Does nothing once the activity is finishing, so page results that arrive after it closes are
     * dropped. A load-more result is appended to the data list. A first-page result changes the
     * view only when F.g() holds, and then it shows the no-data icon with a text chosen by tagId.
     */
    @Override
    public final void onDataLoaded(List list, boolean isLoadMore) {
        PictureSelectorActivity target = (PictureSelectorActivity) this.target;
        int uConstant = PictureSelectorActivity.U;
        if (!target.isFinishing()) {
            target.j = isLoadMore;
            if (isLoadMore) {
                if (target.u.getVisibility() == View.VISIBLE) {
                    target.u.setVisibility(View.GONE);
                }
                int size = list.size();
                // An empty page skips the append and calls U instead. It still reaches the size
                // check below, because 0 is less than 10.
                if (size > 0) {
                    int startPosition = target.F.f();
                    target.F.getData().addAll(list);
                    int itemCount = target.F.getItemCount();
                    target.F.notifyItemRangeChanged(startPosition, itemCount);
                } else {
                    target.U();
                }
                // A short page triggers a scroll callback with the current offsets. For example, a
                // page of 7 items or an empty page calls onScrolled, while a page of exactly 10
                // does not.
                if (size < 10) {
                    RecyclerPreloadView view = target.D;
                    view.onScrolled(view.getScrollX(), target.D.getScrollY());
                }
            } else if (target.F.g()) {
                // tagId -1 gives picture_empty, and any other id, including 0, gives
                // picture_data_null.
                String string = target.getString(tagId == -1L ? StringResIds.picture_empty : StringResIds.picture_data_null);
                target.Y(DrawableResIds.picture_icon_no_data, string);
            }
        }
    }

    /**
     * Builds the JSON body from the saved exam filters plus the activity's currentPage and this
     * tagId. It then posts the body with the activity as the request tag and as both arguments of
     * OpenclassCallback. currentPage is only read here, never changed, so the page sent is
     * whatever the activity holds at call time.
     */
    @Override
    public final void onLoadMoreRequested() {
        OpenclassActivity.CourseListCallback target = (OpenclassActivity.CourseListCallback) this.target;
        // Calling getClass on a null reference throws NullPointerException, so a missing callback
        // or outer activity fails here before any preference is read.
        target.getClass();
        int zeroValue = OpenclassActivity.ZERO_VALUE;
        OpenclassActivity activity = target.outer;
        activity.getClass();
        PrefsStore.getInstance().getClass();
        // When nothing is saved, province and city default to "0", period and type default to an
        // empty string, and paperType defaults to 0.
        String provinceId = PrefsStore.getString("examProvinceId", "0");
        String cityId = LogHelper.resolveString("examCityId", "0");
        String periodId = LogHelper.resolveString("examPeriodId", "");
        String typeId = LogHelper.resolveString("examTypeId", "");
        int paperType = StringUtils2.getInt("paperType", 0);
        HashMap params = MapBuilder.of("examPeriodId", periodId, "examTypeId", typeId);
        // paperType and tagId go into the map as numbers, so Gson writes them as JSON numbers
        // rather than quoted strings.
        params.put("paperType", paperType);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("pageNum", activity.currentPage);
        params.put("tagId", tagId);
        String jsonBody = new Gson().toJson(params);
        // Requests the next page of the course list for the saved exam filters.
        ((PostRequest) new LoggedPostRequest("https://api.courses.example/api/celery/homeCourse/more/hotCourseList",
                jsonBody).tag(activity)).execute(new OpenclassCallback(activity, activity));
    }

    /**
     * Passes the bound view model, tagId and the incoming Long to J. The value must be a Long, or
     * the cast throws.
     */
    @Override
    public final void accept(Object anyConversion) {
        LPGlobalViewModel.J((LPGlobalViewModel) target, tagId, (Long) anyConversion);
    }
}
