/*
 * Requests one page of examination materials. It takes the fragment's nextPage, asks for 20 items,
 * and sends a GET through ImageRequests tagged with the fragment. The response goes to
 * PrepareTestMaterialLoadCallback. nextPage is only read, never changed, by this task.
 */
package app.callback2;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Fragment.PrepareTestMaterialFragment;
import com.ralnotro.student.Fragment.PrepareTestMaterialLoadCallback;
import com.ralnotro.student.netUrl.ImageRequests;

/**
 * 考试资料加载任务
 * <p>
 * 加载考试资料列表数据，<br>
 * 调用接口获取分页数据。
 * </p>
 */
public final class PrepareTestMaterialLoadTask implements Runnable {
    /** 考试资料Fragment引用 */
    public final PrepareTestMaterialFragment fragment;
    
    /**
     * 构造函数
     *
     * @param fragment 考试资料Fragment
     */
    public PrepareTestMaterialLoadTask(PrepareTestMaterialFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 执行加载任务
     * <p>
     * 发送网络请求获取考试资料数据，<br>
     * 使用分页参数。
     * </p>
     */
    @Override
    public void run() {
        // nextPage is read at run time, so the page requested is whatever the fragment holds when
        // the task executes.
        int pageNum = fragment.nextPage;
        int pageSize = 20;
        HttpParams params = new HttpParams();
        // An empty boolean array means no replace flag is given, leaving OkGo's default behaviour.
        params.put("pageNum", pageNum, new boolean[0]);
        params.put("pageSize", pageSize, new boolean[0]);
        String url = "https://api.study.example/api/rice" + "/information/examinationDataPage";
        GetRequest<String> request = (GetRequest) ImageRequests.get(url, params).tag(fragment);
        // The callback gets both the fragment and its activity.
        request.execute(new PrepareTestMaterialLoadCallback(fragment,fragment.activity));
    }
}
