/*
 * Sends the fragment's current question id to the server as a one-element list and hands the reply
 * to ClassAnalyseCorrectionCallback, which fills the fragment's correction list. The request uses
 * the fragment as its tag.
 */
package app.callback2;

import android.view.View;

import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Fragment.ClassAnalyseItemFragment;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import text.StringUtils2;

/**
 * 班级分析点击监听器
 * <p>
 * 处理班级分析界面的点击事件，<br>
 * 获取订正内容并显示。
 * </p>
 */
public final class ClassAnalyseClickListener implements View.OnClickListener {
    /** 班级分析Fragment引用 */
    public final ClassAnalyseItemFragment fragment;
    
    /**
     * 构造函数
     *
     * @param fragment 班级分析Fragment
     */
    public ClassAnalyseClickListener(ClassAnalyseItemFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击事件处理
     * <p>
     * 获取订正内容列表，<br>
     * 发送请求并显示结果。
     * </p>
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // 获取订正内容
        List<Long> questionIds = new ArrayList<>();
        // The int question id is widened to long, so the list holds a single Long. StringUtils2
        // then serializes the map into the request body under the key questionIdsList.
        questionIds.add((long) fragment.itemData.getQuestionId());
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("questionIdsList", questionIds);
        String jsonString3 = StringUtils2.toJsonString(paramsMap);
        ((PostRequest) new LoggedPostRequest("https://api.study.example/api/tea/feedback" + "/listByIds", jsonString3)
                .tag(fragment))
                .execute(new ClassAnalyseCorrectionCallback(this.fragment, fragment.activity));
    }
}
