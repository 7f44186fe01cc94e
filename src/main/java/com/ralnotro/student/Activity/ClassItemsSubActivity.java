/*
 * Loads the open questions of one homework by exerciseId and courseId, shows them one page per
 * question through ItemsPagerAdapter, and turns the stored answers into the JSON body of the
 * submission. ClassItemsCallback receives the query reply. Each page joins pages when the adapter
 * creates it and leaves when the adapter destroys it. While the screen lives, EventBus delivers
 * answer-card taps, which move the pager, and picture taps, which open the gallery.
 * buildSubmitJson first has every attached page save its answer, then writes the ids into answer
 * and serializes it with Gson.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Fragment.ClassItemsSubFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MyClassItemBean;
import com.ralnotro.student.modle.MyclassResultBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;
import app.model2.Bucket;
import app.model2.Offset;
import app.viewmodel.ActivityStack;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Homework to (re)submit: the questions still open (new, or rejected by the teacher), one page
 * each; the answer sheet (radiMain1) and submit (radiMain2) buttons. Extras: exerciseId, courseId.
 */
public class ClassItemsSubActivity extends BaseActivity2 {

    /**
     * Start page of the pager; currentIndex begins here.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Both ids come from the intent extras and are 0 when missing; they go into the question query
     * and, on submit, into answer.
     */
    public long exerciseId;
    public long courseId;
    /**
     * The questions the pager shows; while null, getCount is 0 and updateAnswers yields an empty
     * list.
     */
    public List<MyClassItemBean.DataBean> items;
    /** The questions checked before submitting; the same list as items once answers are synced. */
    public List<MyClassItemBean.DataBean> questions = new ArrayList<>();
    /**
     * The object toAnswerJson serializes; the null checks let the submit path run before it is
     * set.
     */
    public MyclassResultBean answer;
    /**
     * The list onAnswerSaved puts into answer as its exercise question list.
     */
    public ArrayList<MyclassResultBean.ExerciseQuestion> cachedFragments;
    public int currentIndex = INITIAL_INDEX;
    public int pageCount;
    /**
     * Wall-clock time in milliseconds when the screen was created.
     */
    public long startTime;
    public FragmentManager fragmentManager;
    public ViewPager mViewPager;
    public View radiMain1;
    public View radiMain2;
    /**
     * Pages the adapter currently holds: getItem adds each new fragment and destroyItem removes
     * it, so submitAllFragments reaches only these.
     */
    public final ArrayList<ClassItemsSubFragment> pages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_items_sub);
        ActivityStack.getInstance().track(this);
        exerciseId = getIntent().getLongExtra("exerciseId", 0L);
        courseId = getIntent().getLongExtra("courseId", 0L);
        startTime = System.currentTimeMillis();
        // Paired with the unregister in onDestroy; the two @Subscribe methods below get events
        // only while registered.
        EventBus.getDefault().register(this);
        fragmentManager = getSupportFragmentManager();
        mViewPager = findViewById(R.id.viewpager);
        radiMain1 = findViewById(R.id.radi_main1);
        radiMain2 = findViewById(R.id.radi_main2);
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        TextView title = findViewById(R.id.tv_titile);
        if (title != null) {
            title.setText("课后作业");
        }
        // The empty boolean array passes no replace flag, so HttpParams applies its default for
        // each key.
        HttpParams params = new HttpParams();
        params.put("exerciseId", exerciseId, new boolean[0]);
        params.put("courseId", courseId, new boolean[0]);
        params.put("flag", "1", new boolean[0]);
        // tag(this) marks the request with this activity so it can be cancelled by tag;
        // ClassItemsCallback gets this activity for both of its arguments.
        ImageRequests.get("https://api.homework-app.example/api/celery/usercourseexercisequestion/userQueryQuestion", params)
                .tag(this).execute(new ClassItemsCallback(this, this));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps the bus from holding or calling into the
        // finished screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The answer card's tap names the question (0-based) to show. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerCardTap(Offset event) {
        // ViewPager clamps the offset into 0..count-1 and ignores it while there is no adapter or
        // no page.
        mViewPager.setCurrentItem(event.offset);
    }

    /** A picture tapped in a question (ListTagHandler) opens the gallery at that picture. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Bucket it) {
        // Without an image list nothing opens; index becomes the gallery's start position.
        if (it.entries != null) {
            Intent intent = new Intent(this, ImageGalleryActivity.class);
            intent.putExtra("position", it.index);
            intent.putStringArrayListExtra("images", it.entries);
            startActivity(intent);
        }
    }

    /** Each shown page writes its input into its question and answer entry. */
    public void submitAllFragments() {
        for (ClassItemsSubFragment page : pages) {
            // Only pages attached to the activity save; a detached one is skipped.
            if (page.isAdded()) {
                page.saveAnswer();
            }
        }
    }

    /** Saves every page and makes questions the current item list. */
    public void updateAnswers() {
        submitAllFragments();
        // questions becomes the same list object as items, not a copy; with no items it is a new
        // empty list.
        questions = items == null ? new ArrayList<MyClassItemBean.DataBean>() : items;
    }

    /** Called by a page after it stored its answer. */
    public void onAnswerSaved() {
        if (answer != null) {
            // Puts cachedFragments into answer so the next toAnswerJson includes it; before answer
            // is set nothing happens.
            answer.setExerciseQuestionList(cachedFragments);
        }
    }

    public String toAnswerJson() {
        // Gson writes the string "null" when answer is null.
        return new Gson().toJson(answer);
    }

    /** Request body of the submission: the answers with the course and exercise ids. */
    public String buildSubmitJson() {
        // Pages must save first so their answers are in place before answer is serialized.
        updateAnswers();
        if (answer != null) {
            // Written on each submit, so a non-null answer always carries this screen's exerciseId
            // and courseId.
            answer.setCourseId(courseId);
            answer.setExerciseId(exerciseId);
        }
        return toAnswerJson();
    }

    public final class ItemsPagerAdapter extends FragmentStatePagerAdapter {

        public ItemsPagerAdapter(FragmentManager fm) {
            // Only the current page reaches the resumed state; the others stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // items must be non-null here; getCount returns 0 for null, so the pager then asks for
            // no pages.
            bundle.putSerializable("itemlist", items.get(position));
            // currentNo is the 0-based position and size the total: the third of five questions
            // gets currentNo 2 and size 5.
            bundle.putInt("currentNo", position);
            bundle.putInt("size", items.size());
            ClassItemsSubFragment fragment = new ClassItemsSubFragment();
            fragment.setArguments(bundle);
            pages.add(fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed before the fragment is torn down so a later save does not reach it.
            pages.remove(object);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }
    }
}
