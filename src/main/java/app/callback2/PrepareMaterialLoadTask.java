/*
 * Requests one page of application materials. It reads the fragment's nextPage, asks for 20 items,
 * and sends a GET through ImageRequests tagged with the fragment. PrepareMaterialLoadCallback
 * handles the reply. The page counter is only read here and never advanced.
 */
package app.callback2;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Fragment.PrepareMaterialFragment;
import com.ralnotro.student.Fragment.PrepareMaterialLoadCallback;
import com.ralnotro.student.netUrl.ImageRequests;

/**
 * 报考资料加载任务
 * <p>
 * 加载报考资料列表数据，<br>
 * 调用接口获取分页数据。
 * </p>
 */
public final class PrepareMaterialLoadTask implements Runnable {
    /** 报考资料Fragment引用 */
    public final PrepareMaterialFragment fragment;
    
    /**
     * 构造函数
     *
     * @param fragment 报考资料Fragment
     */
    public PrepareMaterialLoadTask(PrepareMaterialFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 执行加载任务
     * <p>
     * 发送网络请求获取报考资料数据，<br>
     * 使用分页参数。
     * </p>
     */
    @Override
    public void run() {
        // The value comes from nextPage but is sent to the server under the pageNum key.
        int pageNum = fragment.nextPage;
        int pageSize = 20;
        HttpParams params = new HttpParams();
        // The empty boolean array passes no replace flag, so OkGo's default applies.
        params.put("pageNum", pageNum, new boolean[0]);
        params.put("pageSize", pageSize, new boolean[0]);
        String url = "https://api.study.example/api/rice" + "/information/applicationInformationPage";
        // Tagging with the fragment links the request to that fragment instance.
        GetRequest<String> request = (GetRequest) ImageRequests.get(url, params).tag(fragment);
        request.execute(new PrepareMaterialLoadCallback(fragment,fragment.activity));
    }
}
