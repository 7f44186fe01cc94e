package com.ralnotro.student.Fragment.questionbank;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.Fragment.LayoutChangeDispatcher;
import com.ralnotro.student.Myview.HorizontalShortcutView;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.questionbank.SacQuestionTreeAdapter;
import com.ralnotro.student.modle.question.SacSubjectListBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import app.callbacks2.SwitchRunnable;
import app.callbacks2.UiActionRunnable;
import app.listeners.DispatchClickListener;
import app.question.ReferenceListResponse;
import app.ui2.ClickThrottle;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import ui.listeners.QuestionTreeCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One subject page of the question bank tab: banner, shortcuts and the subject's knowledge tree
 * with the user's chosen reference items. Argument "arg_question_bank_subject": the subject.
 */
public class QuestionBankContentFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;
    public static final String ARG_SUBJECT = "arg_question_bank_subject";

    public Banner mBanner;
    public RecyclerView mQuestionList;
    public View mQuestionTreeStateContainer;
    public ProgressBar mQuestionTreeProgress;
    public TextView mQuestionTreeState;
    public SmartRefreshLayout mRefreshLayout;
    public HorizontalShortcutView mShortcutView;

    public Unbinder unbinder;
    public View rootView;
    public Context context;
    public SacSubjectListBean.Subject subject;
    public SacQuestionTreeAdapter treeAdapter;
    public List<ReferenceListResponse.ReferenceItem> selectedIds = new ArrayList<>();
    public final ClickThrottle dataHelper = new ClickThrottle();
    /** A new width of the page reloads it while it still needs it. */
    public final LayoutChangeDispatcher layoutChangeListener = new LayoutChangeDispatcher(this, 3);

    /** Id of the newest tree request; older replies are ignored. */
    public int latestRequestId;
    public boolean active;
    public boolean isCurrentPage;
    public boolean needsRefresh = true;
    public boolean isLoadingMore;
    public int page = 1;
    public int loadState;
    public int currentTab;
    public int contentWidth;
    public int rootWidth;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            subject = (SacSubjectListBean.Subject) getArguments().getSerializable(ARG_SUBJECT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_question_bank_content, container, false);
        context = getContext();
        unbinder = ButterKnife.bind(this, rootView);
        mQuestionList.setLayoutManager(new LinearLayoutManager(context));
        mQuestionTreeState.setOnClickListener(new DispatchClickListener(this, 17));
        // a pull on the list asks for the next page
        mRefreshLayout.b0 = new ListenerRouter(this, 28);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.removeOnLayoutChangeListener(layoutChangeListener);
        view.addOnLayoutChangeListener(layoutChangeListener);
        view.post(new UiActionRunnable(this, 18));
        // the first load, once the pager has settled
        view.post(new SwitchRunnable(this, 21));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            rootView.removeOnLayoutChangeListener(layoutChangeListener);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** Page became current or stopped being current (pager adapter). */
    public void updatePageState() {
        applyActive();
    }

    public void applyActive() {
        if (active && needsRefresh && isAdded()) {
            refresh();
        }
    }

    /** Reloads the page if it is current and still needs it. */
    public void refreshContent() {
        if (isAdded() && (isCurrentPage || active) && needsRefresh) {
            refresh();
        }
    }

    /** Called a moment after creation, so the first page loads once the pager settled. */
    public void initDataDelayed() {
        refreshContent();
    }

    public void refresh() {
        needsRefresh = false;
        page = 1;
        requestSummary(page);
        requestQuestions(page, false);
    }

    /** Loads the knowledge tree of the subject. */
    public void requestSummary(int page) {
        if (subject == null) {
            return;
        }
        // the reference-list reply of an older request is ignored
        ++latestRequestId;
        if (mQuestionTreeProgress != null) {
            mQuestionTreeProgress.setVisibility(View.VISIBLE);
        }
        HttpParams params = new HttpParams();
        params.put("subjectId", subject.getId(), new boolean[0]);
        ImageRequests.get("https://api.learning.example/api/sac/question/elementTree", params).tag(this)
                .execute(new com.ralnotro.student.Fragment.questionbank.QuestionTreeCallback(this, currentTab, page));
    }

    /** Loads the reference items the user has chosen for the subject. */
    public void requestQuestions(int page, boolean more) {
        if (subject == null) {
            return;
        }
        isLoadingMore = more;
        HttpParams params = new HttpParams();
        params.put("subjectId", subject.getId(), new boolean[0]);
        params.put("page", page, new boolean[0]);
        ImageRequests.get("https://api.learning.example/api/sac/question/referenceList", params).tag(this)
                .execute(new QuestionTreeCallback(this, latestRequestId, 1));
    }

    public void loadPage(int page, boolean more) {
        this.page = page;
        requestQuestions(page, more);
    }

    public void switchPage(int tab, boolean reload) {
        currentTab = tab;
        if (reload) {
            refresh();
        }
    }

    /** The page's requests are answered: the spinners end; the tree callback shows the tree or its error. */
    public void onTreeLoaded(int level, boolean success) {
        loadState = success ? 1 : 2;
        isLoadingMore = false;
        if (!isAdded() || mQuestionTreeProgress == null) {
            return;
        }
        mQuestionTreeProgress.setVisibility(View.GONE);
        mRefreshLayout.y(success);
    }

    public static void showError(QuestionBankContentFragment fragment, String message) {
        if (fragment.mQuestionTreeState == null) {
            return;
        }
        fragment.mQuestionTreeStateContainer.setVisibility(View.VISIBLE);
        fragment.mQuestionTreeState.setText(message);
        fragment.needsRefresh = true;
    }

    /** Layout width changed (split screen, rotation): relayout the list. */
    public void refreshLayoutSizes() {
        if (rootView != null) {
            rootWidth = rootView.getWidth();
            if (mQuestionList != null && mQuestionList.getAdapter() != null) {
                mQuestionList.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /** Banner tap on a subject page: banners link to web pages. */
    public static void handleBannerClick(int position, QuestionBankContentFragment fragment) {
        if (fragment.context == null || fragment.mBanner == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(fragment.context, com.ralnotro.student.Activity.AdWebViewActivity.class);
        intent.putExtra("url", "/questionBank/banner?position=" + position);
        fragment.startActivity(intent);
    }
}
