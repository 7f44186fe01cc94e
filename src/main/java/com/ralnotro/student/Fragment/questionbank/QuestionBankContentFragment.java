package com.ralnotro.student.Fragment.questionbank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.ralnotro.student.adapter.questionbank.SacQuestionTreeAdapter;
import com.ralnotro.student.modle.question.SacSubjectListBean;

public class QuestionBankContentFragment {

    public Object latestRequestId;
    public boolean isAdded() {
        return false;
    }
    public Object selectedIds;
    public SacQuestionTreeAdapter treeAdapter;
    public void onTreeLoaded(int arg0, boolean arg1) {

    }
    public void setArguments(Bundle arg0) {

    }
    public Object active;
    public void applyActive() {

    }
    public void refresh() {

    }
    public boolean needsRefresh;
    public Object page;
    public int loadState;
    public boolean isLoadingMore;
    public void requestSummary(int arg0) {

    }
    public void requestQuestions(int arg0, boolean arg1) {

    }
    public void handleBannerClick(int arg0, QuestionBankContentFragment activity) {

    }
    public void initDataDelayed() {

    }
    public static final int DEFAULT_VALUE = 0;
    public boolean dataHelper;
    public Context context;
    public SacSubjectListBean.Subject subject;
    public void startActivity(Intent arg0) {

    }
    public Object isCurrentPage;
    public void updatePageState() {

    }
    public void refreshContent() {

    }
    public Object contentWidth;
    public View rootView;
    public Object rootWidth;
    public void refreshLayoutSizes() {

    }
    public void switchPage(int arg0, boolean arg1) {

    }
    public Object currentTab;
    public View mQuestionTreeState;
    public static void showError(QuestionBankContentFragment activity, String arg1) {

    }
    public View mQuestionList;
    public View mQuestionTreeStateContainer;
    public void loadPage(int arg0, boolean arg1) {

    }
    public View mBanner;
    public View mQuestionTreeProgress;
    public View mRefreshLayout;
    public View mShortcutView;
}
