/*
 * Handles the correction-list response. It parses the body with Gson into MistakeCorrectListBean.
 * When the body's code is 200, it either binds the returned list into the fragment's RecyclerView
 * or shows a "no corrections yet" toast. Any other code shows the server's message. The callback
 * writes mistakeCorrects and mistakeAdapter straight into the fragment, so after a non-empty
 * success the fragment holds both the list and its adapter.
 */
package app.callback2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralnotro.student.Fragment.ClassAnalyseItemFragment;
import com.ralnotro.student.adapter.MistakeContentAdapter;
import com.ralnotro.student.modle.MistakeCorrectListBean;

import org.json.JSONObject;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;

/**
 * 班级分析纠错回调
 * <p>
 * 处理班级分析的纠错数据网络回调响应，<br>
 * 更新Fragment的UI显示，包括展示错误列表、设置适配器等。
 * </p>
 */
public final class ClassAnalyseCorrectionCallback extends DialogCallback {
    /** 班级分析Fragment引用 */
    public final ClassAnalyseItemFragment analyseFragment;

    /**
     * 构造函数
     *
     * @param analyseFragment 班级分析Fragment，用于访问UI组件和更新显示
     * @param currentActivity 当前Activity，用于显示进度对话框
     */
    public ClassAnalyseCorrectionCallback(
            ClassAnalyseItemFragment analyseFragment,
            Activity currentActivity
    ) {
        super(currentActivity);
        this.analyseFragment = analyseFragment;
    }

    /**
     * 网络请求成功回调
     * <p>
     * 处理纠错数据响应，<br>
     * 更新错误列表显示或显示无错误提示。
     * </p>
     */
    @Override
    public void onSuccess(HttpResult<String> response) {
        final String data = response.data;
       // The branch is decided by the code field inside the parsed body, not by the HTTP status.
       MistakeCorrectListBean mistakeCorrectListBean = new Gson().fromJson(response.data, MistakeCorrectListBean.class);
        if (mistakeCorrectListBean.getCode()==200){
            //直接查询存不存在error
            if (!CommonUtils.isListEmpty(mistakeCorrectListBean.getData())){
                //有错误
                try {
                    JSONObject object = new JSONObject();
                    object.put("isHaveJIUError", "1");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The list is stored on the fragment first, because the adapter below is built
                // from that field.
                analyseFragment.mistakeCorrects= mistakeCorrectListBean.getData();
                // The look-mistake view is hidden only when there is at least one entry to show.
                analyseFragment.lookMistakeView.setVisibility(View.GONE);
                // Nested scrolling is turned off so the list does not scroll on its own inside an
                // enclosing scrolling parent.
                analyseFragment.mistakeList.setNestedScrollingEnabled(false);
                // A new layout manager and adapter are created on every non-empty success,
                // replacing any earlier ones.
                analyseFragment.mistakeList.setLayoutManager(new LinearLayoutManager(analyseFragment.activity));
                analyseFragment.mistakeAdapter=new MistakeContentAdapter(analyseFragment.mistakeCorrects);
                analyseFragment.mistakeList.setAdapter(analyseFragment.mistakeAdapter);
            }else {
                //没错误
                try {
                    JSONObject object = new JSONObject();
                    object.put("isHaveJIUError", "2");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(analyseFragment.getActivity(), "还没有纠错哦~", Toast.LENGTH_SHORT).show();
            }

        }else{
            // A non-200 code shows the message carried in the body rather than a fixed text.
            Toast.makeText(analyseFragment.getActivity(), mistakeCorrectListBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
