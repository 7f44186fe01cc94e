/*
 * Drives paged loading of UserFlowersActivity's list. reset reloads through initData, while
 * onScrollFinished requests the page in nextPage for the activity's courseId, tagged with the
 * activity and answered by UserFlowersCallback.
 */
package app.listeners;

// 滚动监听
public final class UserFlowersLoader extends app.ui.refresh.BottomScrollChecker {
    public final com.ralnotro.student.Activity.UserFlowersActivity activity;

    public UserFlowersLoader(com.ralnotro.student.Activity.UserFlowersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void reset() {
        int value = com.ralnotro.student.Activity.UserFlowersActivity.ZERO_VALUE;
        activity.initData();
    }

    @Override
    public final void onScrollFinished() {
        com.ralnotro.student.Activity.UserFlowersActivity activity = this.activity;
        // This listener reads nextPage but never advances it.
        int num = activity.nextPage;
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        // The parameters are the course id and the page number, and the activity is passed as both
        // target and owner of the callback.
        params.put("courseId", activity.courseId, new boolean[0]);
        params.put("pageNum", num, new boolean[0]);
        com.lzy.okgo.request.GetRequest<String> request = com.ralnotro.student.netUrl.ImageRequests.get("https://api.course.example/api/celery/achievement/myRedFlower", params);
        ((com.lzy.okgo.request.GetRequest) request.tag(activity)).execute(new com.ralnotro.student.Activity.UserFlowersCallback(activity, activity));
        return;
    }
}
