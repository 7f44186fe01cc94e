/*
 * Shows the details of one question. onCreate reads questionId from the intent, sets up the title
 * bar and back icon, and calls initData, which fetches that question from a URL built with its id.
 * On success the JSON is parsed. If the server code is 200 and data is present, the single
 * question becomes a one-item list that the inner adapter feeds to a ViewPager. Any other code
 * shows the server message as a toast, and a network error shows the error view, whose retry runs
 * the fetch again. While the activity is alive it is subscribed to EventBus and opens tapped
 * images in a gallery.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.listeners.BaseErrorViewActivity;
import app.listeners.WrongQuestionPageChangeListener;
import app.model2.Bucket;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.DeviceTypeUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Fragment.WrongQuestionSearchTopicKeyDetailsFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.QuestionObjectBean;
import com.ralnotro.student.modle.SearchTopicQuestionBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import text.EditTextUtils;

public class WrongQuestionSearchTopicKeyDetailsActivity extends BaseErrorViewActivity {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_titile)
    TextView tvTitle;

    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;

    @BindView(R.id.normal_view)
    ViewPager vpAnalyze;

    public long questionId; //题目id

    public FragmentManager fragmentManager;
    // 试题列表
    public ArrayList<QuestionObjectBean> questions;
    /**
     * Used as the pager's starting item each time data loads; with a single question, only 0 is a
     * valid page.
     */
    public int currentPosition;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wrong_question_search_topic_key_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 防止多次注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        fragmentManager = getSupportFragmentManager();

        // If the extra is missing, the id is 0, and a request is still built with 0 in its URL.
        questionId = getIntent().getLongExtra("questionId", 0);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("题目详情");

        ivBack.setOnClickListener(new ClickActionRouter(this, 20));

        initData();
    }

    /**
     * Unregisters after super.onDestroy, so no more Bucket events reach this destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消EventBus订阅
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 点击图片时打开大图浏览
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Bucket event) {
        // Events with null entries are ignored; otherwise index becomes the gallery's starting
        // position and entries becomes its image list.
        if (event.entries != null) {
            event.entries.toString();
            Intent intent = new Intent(this, ImageGalleryActivity.class);
            intent.putExtra("position", event.index);
            intent.putStringArrayListExtra("images", event.entries);
            startActivity(intent);
        }
    }

    /**
     * Only a portrait request on a large screen is changed, to FULL_USER; every other request,
     * including landscape on a large screen, passes through unchanged.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 大屏设备上不锁定竖屏
        if (DeviceTypeUtil.isLargeScreen(this) && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public void initData() {
        HttpParams httpParams = new HttpParams();

        // EditTextUtils.join combines the base path with questionId to build the request URL; the
        // empty HttpParams adds no query values.
        String url = EditTextUtils.join("https://api.exam-app.example/api/tea/examQuestion/", questionId);

        GetRequest request = (GetRequest) ImageRequests.get(url, httpParams).tag(this);
        request.execute(new DialogCallback(this) {
            // The base callback runs first, then the error view replaces the content, and onRetry
            // re-runs initData from there.
            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
                showNetworkErrorView();
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                String result = response.data;
                // The normal view is shown before parsing, so it stays visible even when the code
                // is not 200 and only a toast follows.
                showNormalView();

                Gson gson = new Gson();
                SearchTopicQuestionBean searchTopicQuestionBean = gson.fromJson(response.data, SearchTopicQuestionBean.class);
                if (searchTopicQuestionBean.getCode() == 200) {
                    if (searchTopicQuestionBean.getData() !=null) {
                        QuestionObjectBean listBean = searchTopicQuestionBean.getData();
                        // Each successful load replaces the list and the adapter with new ones
                        // that hold just this question.
                        questions = new ArrayList<>();
                        questions.add(listBean);
                        final QuestionPagerAdapter questionPagerAdapter = new QuestionPagerAdapter(fragmentManager, questions);
                        vpAnalyze.setAdapter(questionPagerAdapter);
                        vpAnalyze.setCurrentItem(currentPosition);
                        vpAnalyze.addOnPageChangeListener(new WrongQuestionPageChangeListener(WrongQuestionSearchTopicKeyDetailsActivity.this));
                    }
                } else {
                    showToast(searchTopicQuestionBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onRetry() {
        initData();
    }

    /**
     * getItem builds one fragment per question and passes it the question, its index and the list
     * size; getCount follows the list, so here it is 0 or 1. fragments starts with four
     * placeholders, and each getItem adds one and drops the first, so it always holds four with
     * the newest last.
     */
    public final class QuestionPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public final ArrayList<WrongQuestionSearchTopicKeyDetailsFragment> fragments;
        public final ArrayList<QuestionObjectBean> questions;

        public QuestionPagerAdapter(FragmentManager fm, ArrayList<QuestionObjectBean> questions) {
            // With this behaviour flag, pages that are not on screen still receive
            // setUserVisibleHint calls, as with the older adapter behaviour.
            super(fm, androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.fragments = new ArrayList<>();
            this.questions = questions;

            fragments.add(new WrongQuestionSearchTopicKeyDetailsFragment());
            fragments.add(new WrongQuestionSearchTopicKeyDetailsFragment());
            fragments.add(new WrongQuestionSearchTopicKeyDetailsFragment());
            fragments.add(new WrongQuestionSearchTopicKeyDetailsFragment());
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Itemlist", questions.get(position));


            // currentNo is zero-based, so the only question gets 0 along with size 1.
            bundle.putInt("currentNo", position);
            bundle.putInt("size", questions.size());

            WrongQuestionSearchTopicKeyDetailsFragment fragment = new WrongQuestionSearchTopicKeyDetailsFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
            // 删除最早添加的Fragment
            fragments.remove(0);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that pages of this fragment class are gone on
            // notifyDataSetChanged, so it rebuilds them; other objects get the default answer.
            if (object.getClass().getName().equals(WrongQuestionSearchTopicKeyDetailsFragment.class.getName())
                    || object.getClass().getName().equals(WrongQuestionSearchTopicKeyDetailsFragment.class.getName())) {
                return POSITION_NONE;
            } else {
                return super.getItemPosition(object);
            }
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return questions == null ? 0 : questions.size();
        }
    }

}
