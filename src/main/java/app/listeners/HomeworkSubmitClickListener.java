/*
 * Builds and sends a homework resubmission for ResubmitHomeworkActivity. A click is dropped when
 * the tracker reports it as too fast, and a toast shows when no images are pending. Otherwise the
 * item id and the pending image list, joined by commas, are posted as JSON. The reply is handled
 * by HomeworkResubmitCallback.
 */
package app.listeners;

// 事件监听器
public final class HomeworkSubmitClickListener implements android.view.View.OnClickListener {
    public final com.ralnotro.student.Activity.ResubmitHomeworkActivity activity;

    public HomeworkSubmitClickListener(com.ralnotro.student.Activity.ResubmitHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        com.ralnotro.student.Activity.ResubmitHomeworkActivity activity = this.activity;
        // Fast repeat taps reported by the tracker are dropped before any request is built.
        if (activity.tracker.isFastClick(null)) {
            return;
        }
        java.util.ArrayList<String> urls = activity.pendingImages;
        urls.size();
        if (urls.isEmpty()) {
            activity.showToast("图片不能为空");
            return;
        }
        // 构造带用户作答图片的请求体
        java.util.HashMap<String, Object> bodyMap = new java.util.HashMap<String, Object>();
        bodyMap.put("id", activity.itemData.getId());
        StringBuilder builder = new StringBuilder();
        // A comma is added only between entries, so [a, b, c] gives "a,b,c" with no trailing
        // comma.
        java.util.Iterator<String> it = urls.iterator();
        while (it.hasNext()) {
            builder.append(it.next());
            if (it.hasNext()) {
                builder.append(",");
            }
        }
        bodyMap.put("userAnswer", builder.toString());
        String body = new com.google.gson.Gson().toJson(bodyMap);
        // The request is tagged with the activity before it is executed.
        com.ralnotro.student.logging.network.LoggedPostRequest request = new com.ralnotro.student.logging.network.LoggedPostRequest("https://api.course.example/api/celery/usercourseexercisequestion/update", body);
        ((com.lzy.okgo.request.PostRequest) request.tag(activity)).execute(new HomeworkResubmitCallback(activity, activity));
    }
}
