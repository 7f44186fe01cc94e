/*
 * Builds the question bank screen: it loads the subject list, makes one
 * QuestionBankContentFragment per valid subject, and shows them in a ViewPager with sliding tabs.
 * loadSubjects switches the screen between progress, pages and a message state; failures leave a
 * tappable message. The mode and question count come from saved state or from QuestionBankPrefs.
 * They are edited in the settings sheet and stored by onCountChanged. onHiddenChanged, onPause and
 * onResume keep visibleToUser current and call refreshContentFragments, so only the selected page
 * is active while the screen is visible. The same callbacks use canTrack and pendingTrack to build
 * page-tracking data once for each visible stretch.
 */
package com.ralnotro.student.Fragment.questionbank;

import app.questionbank.QuestionBankPagerAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.listeners.ActionListenerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Fragment.BaseFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.question.SacSubjectListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.net.response.HttpResult;

import java.util.ArrayList;

import app.callback2.SwitchClickListener;

import org.json.JSONObject;

import app.callbacks2.DeferredTask;

import callback.JsonCallback;

import app.ui2.EventTracker;
import app.ui2.PrefsStore;

import app.question.QuestionBankPrefs;

import ui.listeners.QuestionBankPageListener;

import util.LogUtil2;

/**
 * 作用: 题库页左右滑动切换页
 **/
public class QuestionBankFragment extends BaseFragment implements
        QuestionBankSettingsBottomSheetFragment.OnCountChangeListener {

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null outside
     * that span.
     */
    public Unbinder unbinder;

    @BindView(R.id.question_bank_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.question_bank_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.question_bank_pages)
    View mQuestionBankPages;
    @BindView(R.id.pb_question_bank_subjects)
    ProgressBar mSubjectsProgress;
    @BindView(R.id.tv_question_bank_subject_state)
    TextView mSubjectState;
    /**
     * Index of the selected page; refreshContentFragments activates only this page, and a reload
     * clamps it to the new subject count.
     */
    public int currentTabIndex;

    /**
     * Holds only subjects that passed the filter in loadSubjects; contentFragments is built in the
     * same order, so index i of both refers to the same subject.
     */
    public final ArrayList subjects = new ArrayList<>();
    public final ArrayList contentFragments = new ArrayList<>();
    public boolean visibleToUser = true;
    /**
     * canTrack and pendingTrack work as a pair: becoming visible on main tab 2 sets pendingTrack
     * and clears canTrack, and trackPendingPage resets both, so each visible stretch is tracked at
     * most once.
     */
    public boolean canTrack = true;
    public boolean pendingTrack;
    /**
     * Mode 1 or 0 (onSettingsClick maps every other value to 0), plus the question count; 25 is
     * the default when nothing is stored.
     */
    public int mode = 0;
    public int questionCount = 25;

    public final void loadSubjects() {
        mQuestionBankPages.setVisibility(View.GONE);
        mSubjectState.setVisibility(View.GONE);
        mSubjectState.setOnClickListener(null);
        mSubjectsProgress.setVisibility(View.VISIBLE);
        // Cancels any subject request still tagged with this fragment, so an earlier reply cannot
        // overwrite this load.
        ImageRequests.cancel(this);
        ((GetRequest) ImageRequests.get("https://api.campus.example/api/tea/sac/subject/list", new HttpParams())
                .tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public final void onError(HttpResult<String> result) {
                        LogUtil2.logError(result.error);
                        // After onDestroyView the unbinder has nulled mSubjectState, so a late
                        // reply stops here instead of touching released views.
                        if (!QuestionBankFragment.this.isAdded() || mSubjectState == null) {
                            return;
                        }
                        QuestionBankFragment.showSubjectMessage(QuestionBankFragment.this, "网络异常，点击重试");
                    }

                    @Override
                    public final void onSuccess(HttpResult<String> result) {
                        String defaultMessage = "科目加载失败，点击重试";
                        if (!QuestionBankFragment.this.isAdded() || mSubjectState == null) {
                            return;
                        }
                        SacSubjectListBean response;
                        try {
                            response = new Gson().fromJson(result.data, SacSubjectListBean.class);
                        } catch (JsonSyntaxException exception) {
                            exception.getMessage();
                            QuestionBankFragment.showSubjectMessage(QuestionBankFragment.this, "科目加载失败，点击重试");
                            return;
                        }

                        // Only code 200 counts as success; any other code, or a null body, falls
                        // through to the message branch below.
                        if (response != null && response.getCode() == 200) {
                            java.util.List data = response.getData();
                            java.util.ArrayList subjects = QuestionBankFragment.this.subjects;
                            subjects.clear();
                            if (data != null) {
                                for (Object object : data) {
                                    SacSubjectListBean.Subject subject = (SacSubjectListBean.Subject) object;
                                    // Skips null entries, ids of 0 or less, and empty names; for
                                    // example [{id 3, "数学"}, {id 0, "x"}] keeps only 数学.
                                    if (subject == null || subject.getId() <= 0
                                            || TextUtils.isEmpty(subject.getSubjectName())) {
                                        continue;
                                    }
                                    subjects.add(subject);
                                }
                            }
                            // An empty result shows a message with its click listener removed,
                            // unlike the error states that attach one.
                            if (subjects.isEmpty()) {
                                QuestionBankFragment.this.mQuestionBankPages.setVisibility(View.GONE);
                                QuestionBankFragment.this.mSubjectsProgress.setVisibility(View.GONE);
                                QuestionBankFragment.this.mSubjectState.setText("暂无可用科目");
                                QuestionBankFragment.this.mSubjectState.setVisibility(View.VISIBLE);
                                QuestionBankFragment.this.mSubjectState.setOnClickListener(null);
                                return;
                            }

                            java.util.ArrayList contentFragments = QuestionBankFragment.this.contentFragments;
                            contentFragments.clear();
                            String[] titles = new String[subjects.size()];
                            int i = 0;
                            while (i < subjects.size()) {
                                SacSubjectListBean.Subject subjects2 = (SacSubjectListBean.Subject) subjects.get(i);
                                titles[i] = subjects2.getSubjectName();
                                QuestionBankContentFragment fragment = new QuestionBankContentFragment();
                                Bundle args = new Bundle();
                                // Each page gets its subject through its arguments bundle.
                                args.putSerializable("arg_question_bank_subject", subjects2);
                                fragment.setArguments(args);
                                contentFragments.add(fragment);
                                i++;
                            }

                            // Clears the old listeners first so a reload does not stack a second
                            // QuestionBankPageListener on the pager.
                            mViewPager.clearOnPageChangeListeners();
                            mViewPager.setOffscreenPageLimit(1);
                            mViewPager.setAdapter(new QuestionBankPagerAdapter(getChildFragmentManager(), subjects,
                                    contentFragments, new ActionListenerAdapter(QuestionBankFragment.this, 17)));
                            mTabLayout.setViewPager(mViewPager, titles);
                            mViewPager.addOnPageChangeListener(
                                    new QuestionBankPageListener(QuestionBankFragment.this));
                            // Keeps the previous tab where possible; for example, index 4 with 3
                            // subjects becomes 2. The list is not empty here, so the result is
                            // never below 0 while the index is 0 or more.
                            i = Math.min(currentTabIndex, subjects.size() - 1);
                            currentTabIndex = i;
                            mViewPager.setCurrentItem(i, false);
                            mSubjectsProgress.setVisibility(View.GONE);
                            mSubjectState.setVisibility(View.GONE);
                            mQuestionBankPages.setVisibility(View.VISIBLE);
                            QuestionBankFragment.this.mViewPager.post(new DeferredTask(QuestionBankFragment.this, 17));
                            return;
                        }

                        // For a non-200 reply the server's msg is shown; if that is empty, the
                        // default text is used.
                        if (response != null) {
                            defaultMessage = response.getMsg();
                        }
                        QuestionBankFragment.showSubjectMessage(QuestionBankFragment.this,
                                TextUtils.isEmpty(defaultMessage) ? "科目加载失败，点击重试" : defaultMessage);
                    }
                });
    }

    /**
     * Shared by the error paths: it hides pages and progress, shows the text, and attaches a
     * SwitchClickListener to the message view so it reacts to taps.
     */
    public static void showSubjectMessage(QuestionBankFragment fragment, String message) {
        fragment.mQuestionBankPages.setVisibility(View.GONE);
        fragment.mSubjectsProgress.setVisibility(View.GONE);
        fragment.mSubjectState.setText(message);
        fragment.mSubjectState.setVisibility(View.VISIBLE);
        fragment.mSubjectState.setOnClickListener(new SwitchClickListener(fragment, 3));
    }

    /**
     * Does nothing unless a visible stretch set pendingTrack. It builds the page info with exam
     * and question type, ignores any exception, and then always re-enables tracking.
     */
    public final void trackPendingPage() {
        if (!pendingTrack) {
            return;
        }

        try {
            JSONObject object = EventTracker.buildPageInfo("题库", getClass().getName(), pageTag);
            object.put("exam_type", EventTracker.examTypeName());
            object.put("question_type", "笔试");
        } catch (Exception exception) {
            exception.getMessage();
        }
        pendingTrack = false;
        canTrack = true;
    }

    /**
     * Visible with currentTabIndex 1 means page 1 is active and all others inactive; when hidden
     * or paused, every page is inactive. Each page is refreshed either way.
     */
    public final void refreshContentFragments() {
        int index = 0;
        java.util.ArrayList contentFragments = QuestionBankFragment.this.contentFragments;
        while (index < contentFragments.size()) {
            QuestionBankContentFragment fragment = (QuestionBankContentFragment) contentFragments.get(index);
            fragment.active = visibleToUser && index == currentTabIndex;
            fragment.applyActive();
            fragment.refresh();
            index++;
        }
    }

    @OnClick({R.id.iv_question_bank_settings})
    public void onSettingsClick() {
        // Ignores taps that come too quickly after the previous one.
        if (dataHelper.isRepeatClick(
                null)) {
            return;
        }
        // A sheet is already showing under this tag, so a second one is not opened.
        if (getChildFragmentManager().findFragmentByTag("question_bank_settings_sheet") != null) {
            return;
        }
        int currentMode = mode;
        int currentCount = questionCount;
        QuestionBankSettingsBottomSheetFragment fragment = new QuestionBankSettingsBottomSheetFragment();
        Bundle args = new Bundle();
        // The values are normalised before they are passed on: any mode other than 1 becomes 0,
        // and a count not in QUESTION_COUNTS becomes 25.
        args.putInt("arg_mode", currentMode == 1 ? 1 : 0);
        args.putInt("arg_question_count",
                QuestionBankSettingsBottomSheetFragment.QUESTION_COUNTS.contains(currentCount) ? currentCount : 25);
        fragment.setArguments(args);
        fragment.show(getChildFragmentManager(), "question_bank_settings_sheet");
    }

    @Override
    public final void onCountChanged(int newMode, int newQuestionCount) {
        boolean modeChanged = mode != newMode;
        mode = newMode;
        questionCount = newQuestionCount;
        PrefsStore.getInstance().getClass();
        PrefsStore.putInt("question_bank_selected_mode", newMode);
        PrefsStore.getInstance().getClass();
        PrefsStore.putInt("question_bank_selected_count", newQuestionCount);
        if (modeChanged) {
            for (QuestionBankContentFragment fragment : (java.util.ArrayList<QuestionBankContentFragment>) contentFragments) {
                fragment.needsRefresh = true;
                fragment.refresh();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved instance state takes priority over the stored preferences, so a recreated fragment
        // keeps values it had not yet persisted.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt("state_question_mode", 0);
            questionCount = savedInstanceState.getInt("state_question_count", 25);
        } else {
            mode = QuestionBankPrefs.getSavedMode();
            questionCount = QuestionBankPrefs.getSavedQuestionCount();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_bank, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Subjects are reloaded on every view creation, because the view fields and pager are new
        // each time.
        loadSubjects();
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Cancelling first stops replies from arriving against views that unbind is about to null.
        ImageRequests.cancel(this);
        if (mViewPager != null) {
            mViewPager.clearOnPageChangeListeners();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visibleToUser = !hidden;
        refreshContentFragments();
        // Hiding the fragment flushes a pending track; showing it while main tab 2 is current and
        // tracking is allowed arms a new one.
        if (hidden) {
            trackPendingPage();
        } else if (canTrack && MainActivity.currentTab == 2) {
            canTrack = false;
            pendingTrack = true;
        }
    }

    @Override
    public final void onPause() {
        // Cleared before refreshing, so every page turns inactive while paused.
        visibleToUser = false;
        refreshContentFragments();
        trackPendingPage();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        visibleToUser = !isHidden();
        refreshContentFragments();
        int tab = MainActivity.currentTab;
        // Arms tracking on resume under the same conditions as onHiddenChanged, so a stretch
        // already armed is not armed again.
        if (tab == 2 && canTrack && tab == 2) {
            canTrack = false;
            pendingTrack = true;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate ahead of the stored preferences.
        outState.putInt("state_question_mode", mode);
        outState.putInt("state_question_count", questionCount);
        super.onSaveInstanceState(outState);
    }

}
