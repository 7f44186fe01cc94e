/*
 * Runs a homework exercise as one page per question and records the student's answers. onCreate
 * takes the question list from LocalCache under exerciseId + "class" when present, otherwise
 * issues a GET request whose ClassItemsCallback receives this activity. initView then builds or
 * restores the MyclassResultBean answer record, numbers the questions and opens the first page
 * whose answer is empty. saveAnswer writes the current page's answer and elapsed time into both
 * the record and the question list and persists them, which the cached branch reads on the next
 * launch; goNextPage and the answer-sheet button hand off to ClassTestAnswerPaperActivity, whose
 * result can jump back to a page.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import app.listener.ViewClickDispatcher;
import app.listeners.BaseActivity2;
import app.listeners.ClassItemsCallback;
import app.model2.Bucket;
import app.model2.Command;
import app.ui2.LocalCache;
import delegate.DelegateFactory;
import app.viewmodel.ActivityStack;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.ui2.CommonUtils;
import com.ralnotro.student.Fragment.ClassItemsFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MyClassItemBean;
import com.ralnotro.student.modle.MyclassResultBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ClassItemsActivity extends BaseActivity2 {

    /**
     * Question list shown by the pager; index i here matches index i of exerciseResult's question
     * list, which saveAnswer relies on.
     */
    public List<MyClassItemBean.DataBean> items;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    /**
     * Answer record for the whole exercise, created in initView and serialized by resultJson.
     */
    public MyclassResultBean exerciseResult;
    public LocalCache cacheStore;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_scratch_paper)
    TextView mTvScratchPaper;
    @BindView(R.id.radi_main_1)
    TextView radiMain1;
    @BindView(R.id.radi_main_2)
    TextView radiMain2;

    public static final int DEFAULT_INDEX = 0x0000;
    public FragmentManager fragmentManager;
    /**
     * currentPage follows the pager through onPageSelected; pageCount is set once in initView from
     * the item count.
     */
    public int currentPage, pageCount;

    public ArrayList answerList;
    public long exerciseId;//练习id
    public long courseId;
    /**
     * Non-null only when a cached question list was found; initView uses it to choose between
     * building a fresh answer record and restoring the cached one.
     */
    public Object savedData;
    /**
     * Start of timing for the current page, reset on each page selection; saveAnswer subtracts it
     * to get the time spent.
     */
    public long startTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStack.getInstance().track(this);

        setContentView(R.layout.activity_class_items);
        ButterKnife.bind(this);
        startTime = System.currentTimeMillis();
        exerciseId = getIntent().getLongExtra("exerciseId", 0);//常规练习id
        courseId = getIntent().getLongExtra("courseId", 0);//常规练习courseId

        cacheStore = LocalCache.getInstance(this);
        EventBus.getDefault().register(this);

        fragmentManager = getSupportFragmentManager();
        // Cache keys are the exercise id with a suffix, e.g. exerciseId 42 reads "42class" here
        // and "42myClassResult" in initView.
        savedData = cacheStore.getObject(exerciseId + "class");
        if (savedData == null) {
            //网络请求获取数据
            HttpParams params = new HttpParams();

            params.put("exerciseId", exerciseId);
            params.put("courseId", courseId);
            params.put("flag", "1");
            ((GetRequest) ImageRequests.get("https://api.homework-app.example/api/celery/usercourseexercisequestion/userQueryQuestion",
                    params).tag(this)).execute(new ClassItemsCallback(this, this));
        } else {
            // With cached data the view is built at once; without it, the request callback is
            // handed this activity.
            items = (List<MyClassItemBean.DataBean>) savedData;
            initView();
        }

        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("课后作业");

        initSkinAndFont(true, true);
    }

    /**
     * Requires items to be set; when savedData is null it builds a blank record with one entry per
     * question, answer "" and time 0, in the same order as items, otherwise it restores the record
     * from the cached JSON.
     */
    public final void initView() {
        pageCount = items.size();
        if (savedData == null) {
            exerciseResult = new MyclassResultBean();
            exerciseResult.setCourseId(courseId);
            exerciseResult.setExerciseId(exerciseId);
            answerList = new ArrayList();
            for (int i = 0; i < items.size(); i++) {
                MyclassResultBean.ExerciseQuestion entity = new MyclassResultBean.ExerciseQuestion();
                entity.setAnswer("");
                entity.setTime(0);
                entity.setQuestionId(items.get(i).getQuestionId());
                answerList.add(entity);
            }

            exerciseResult.setExerciseQuestionList(answerList);
        } else {
            items = (List<MyClassItemBean.DataBean>) savedData;
            String json = cacheStore.getString(exerciseId + "myClassResult");
            exerciseResult = new Gson().fromJson(json, MyclassResultBean.class);

        }
        // Question numbers are 1-based: the item at index 0 shows number 1.
        for (int i = 0; i < items.size(); i++) {
            MyClassItemBean.DataBean entity = items.get(i);
            entity.setQuestionNumber(i + 1);
        }
        String data = resultJson();
        String str = new Gson().toJson(items);//序列化
        mViewPager.setAdapter(new ItemsPagerAdapter(fragmentManager));
        String str1 = null;
        // Looks for the first question with an empty answer, so a resumed exercise opens where the
        // student stopped; if every answer is filled, str1 stays null and the pager starts at page
        // 0.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMyResult().equals("")) {
                str1 = CommonUtils.getValue(i, "");
                break;
            }
        }
        //默认跳转位置
        currentPage = str1 == null ? 0 : Integer.parseInt(str1);
        mViewPager.setCurrentItem(currentPage);

        // Selecting a page both moves currentPage and restarts the timer, so saveAnswer measures
        // only time on that page: selected at 10000 ms and saved at 25000 ms records 15000.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        radiMain1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the answer sheet with the questions, the current answers as JSON and the
                // exercise id; request code 10013 matches the check in onActivityResult.
                Intent intent = new Intent(getApplicationContext(), ClassTestAnswerPaperActivity.class);
                intent.putExtra("items", (Serializable) items);
                intent.putExtra("answer", resultJson());
                intent.putExtra("exerciseId", exerciseId);
                startActivityForResult(intent, 10013);
            }
        });

        radiMain2.setOnClickListener(new ViewClickDispatcher(this, 23));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an answer-sheet return with result code 1 is handled; a "gotoNo" of -1 (the default
        // when absent) means no page was chosen.
        if (requestCode == 10013 && resultCode == 1) {
            int gotoNo = data.getIntExtra("gotoNo", -1);
            if (gotoNo != -1) {
                // Changing the page fires onPageSelected, which updates currentPage and restarts
                // the timer.
                mViewPager.setCurrentItem(gotoNo);
                return;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Serializes the record fresh on each call, so it reflects the latest saveAnswer.
     */
    public final String resultJson() {
        return new Gson().toJson(exerciseResult);
    }

    @Override
    public final void onDestroy() {
        setResult(1003);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the UI thread at priority 100 and opens the image gallery for a Bucket that carries
     * entries.
     */
    @Subscribe(
            priority = 100,
            threadMode = ThreadMode.MAIN)
    public void onMainRealEventBus(Bucket it) {

        if (it.entries != null) {
            Log.i("大图--", it.entries.toString());
            Intent intent = new Intent(this, ImageGalleryActivity.class);
            intent.putStringArrayListExtra("images", it.entries);
            startActivity(intent);
        }
    }

    @Override
    public final AppCompatDelegate getDelegate() {
        return DelegateFactory.create(this, this);
    }

    /**
     * Builds each question page from items at its position; getItem appends a fragment and removes
     * the head, so the fragments list keeps its primed size of four.
     */
    public final class ItemsPagerAdapter extends FragmentStatePagerAdapter {
        public final ArrayList<ClassItemsFragment> fragments = new ArrayList<ClassItemsFragment>();

        public ItemsPagerAdapter(FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            fragments.add(new ClassItemsFragment());
            fragments.add(new ClassItemsFragment());
            fragments.add(new ClassItemsFragment());
            fragments.add(new ClassItemsFragment());
        }

        @Override
        public final Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("itemlist", items.get(position));
            bundle.putInt("currentNo", position);
            bundle.putInt("size", items.size());
            ClassItemsFragment fragment = new ClassItemsFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
            //删除第一个
            fragments.remove(0);
            return fragment;
        }

        /**
         * Any ClassItemsFragment is reported as POSITION_NONE, so notifyDataSetChanged rebuilds
         * those pages.
         */
        @Override
        public final int getItemPosition(Object object) {
            if (object.getClass().getName().equals(ClassItemsFragment.class.getName()) || object.getClass().getName().equals(ClassItemsFragment.class.getName()))

                return POSITION_NONE;
            else return super.getItemPosition(object);
        }

        @Override
        public final int getCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * No adapter state is handed to the pager for restoring.
         */
        @Override
        public final Parcelable saveState() {
            return null;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_scratch_paper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_scratch_paper:

                // Posts the current page index on the default EventBus as a Command.
                Command it = new Command(currentPage);
                EventBus.getDefault().post(it);
                break;
        }
    }


    /**
     * Advances one page, or on the last page opens the answer sheet; with pageCount 5, pages 0 to
     * 3 advance and page 4 opens the sheet.
     */
    public final void goNextPage() {

        if (currentPage < pageCount - 1) {
            try {
                mViewPager.setCurrentItem(currentPage + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (currentPage == pageCount - 1) {
            Intent intent = new Intent(getApplicationContext(), ClassTestAnswerPaperActivity.class);
            intent.putExtra("items", (Serializable) items);
            intent.putExtra("answer", resultJson());
            intent.putExtra("exerciseId", exerciseId);
            startActivityForResult(intent, 10013);
        }

    }

    /**
     * Needs exerciseResult from initView; stores the answer and time at currentPage in the record,
     * marks the question answered through setMyResult, then persists both the record and the list
     * under the exercise's cache keys.
     */
    public final void saveAnswer(String code) {
        long time = System.currentTimeMillis() - startTime;

        MyclassResultBean.ExerciseQuestion entity = exerciseResult.getExerciseQuestionList().get(currentPage);
        entity.setAnswer(code);
        entity.setTime(time);

        items.get(currentPage).setMyResult(code);
        cacheStore.putString(exerciseId + "myClassResult", resultJson());
        cacheStore.putObject(exerciseId + "class", (Serializable) items);
        String data = resultJson();
    }

}
