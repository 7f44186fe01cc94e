/*
 * Requests one page of dry-goods materials. It reads the fragment's pageNum, asks for 20 items,
 * and sends a GET through ImageRequests with the fragment as tag. PrepareCargoMaterialLoadCallback
 * handles the reply. The task only reads pageNum and never changes it.
 */
package app.callback2;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Fragment.PrepareCargoMaterialFragment;
import com.ralnotro.student.Fragment.PrepareCargoMaterialLoadCallback;
import com.ralnotro.student.netUrl.ImageRequests;

/**
 * 干货资料加载任务
 * <p>
 * 加载干货资料列表数据，<br>
 * 调用接口获取分页数据。
 * </p>
 */
public final class PrepareCargoLoadTask implements Runnable {
    /** 干货资料Fragment引用 */
    public final PrepareCargoMaterialFragment fragment;
    
    /**
     * 构造函数
     *
     * @param fragment 干货资料Fragment
     */
    public PrepareCargoLoadTask(PrepareCargoMaterialFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 执行加载任务
     * <p>
     * 发送网络请求获取干货资料数据，<br>
     * 使用分页参数。
     * </p>
     */
    @Override
    public void run() {
        int pageNum = fragment.pageNum;
        // The page size is fixed here, independent of the fragment.
        int pageSize = 20;
        HttpParams params = new HttpParams();
        // The empty boolean array fills OkGo's varargs replace flag with no value, which keeps the
        // library default.
        params.put("pageNum", pageNum, new boolean[0]);
        params.put("pageSize", pageSize, new boolean[0]);
        String url = "https://api.study.example/api/rice" + "/information/dryGoodsPage";
        // The fragment is used as the request tag.
        GetRequest<String> request = (GetRequest) ImageRequests.get(url, params).tag(fragment);
        request.execute(new PrepareCargoMaterialLoadCallback(fragment,fragment.activity));
    }
}
