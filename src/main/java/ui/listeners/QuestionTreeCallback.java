/*
 * Handles the response to one question tree request of a QuestionBankContentFragment. onSuccess
 * and onFinish compare requestId with the fragment's latestRequestId, so only the newest request
 * changes the fragment. A body with code 200 replaces the fragment's selectedIds and passes them
 * to the tree adapter. onFinish then hands the level and the success flag to onTreeLoaded.
 */
package ui.listeners;

import com.google.gson.Gson;
import com.ralnotro.student.Fragment.questionbank.QuestionBankContentFragment;
import com.ralnotro.student.adapter.questionbank.SacQuestionTreeAdapter;

import app.net.response.HttpResult;
import app.question.ReferenceListResponse;

import util.LogUtil2;

import java.util.ArrayList;

import callback.JsonCallback;

public final class QuestionTreeCallback extends JsonCallback {

    /**
     * Stays false for stale responses, parse failures and codes other than 200. onFinish reports
     * it for the latest request only.
     */
    public boolean success;

    public final QuestionBankContentFragment fragment;

    /**
     * Compared with the fragment's latestRequestId; once a newer request is issued, this one's
     * results are ignored.
     */
    public final int requestId;

    /**
     * Used only to be passed back to onTreeLoaded.
     */
    public final int level;

    public QuestionTreeCallback(QuestionBankContentFragment questionBankContentFragment, int requestId, int level) {
        this.fragment = questionBankContentFragment;
        this.requestId = requestId;
        this.level = level;
    }

    @Override // callback.JsonCallback
    public final void onError(HttpResult<String> httpResult) {
        LogUtil2.showMessage(httpResult.getResponseMessage());
        QuestionBankContentFragment questionBankContentFragment = this.fragment;
        if (questionBankContentFragment.latestRequestId == this.requestId) {
            questionBankContentFragment.isAdded();
        }
    }

    @Override // callback.JsonCallback
    public final void onSuccess(HttpResult<String> httpResult) {
        QuestionBankContentFragment questionBankContentFragment = this.fragment;
        // The response is also ignored once the fragment is detached, so no state is written into
        // a fragment that is not added.
        if (questionBankContentFragment.latestRequestId != this.requestId || !questionBankContentFragment.isAdded()) {
            return;
        }
        try {
            // A malformed body makes Gson throw a RuntimeException, caught below, and success
            // keeps its false value.
            ReferenceListResponse referenceListResponse = new Gson().fromJson(httpResult.data, ReferenceListResponse.class);
            this.success = referenceListResponse != null && referenceListResponse.getCode() == 200;
            if (!this.success) {
                return;
            }
            // A null data list becomes an empty list; otherwise the data is copied into a new
            // ArrayList held by the fragment.
            questionBankContentFragment.selectedIds = referenceListResponse.getData() == null ? new ArrayList<>() : new ArrayList<>(referenceListResponse.getData());
            SacQuestionTreeAdapter treeAdapter = questionBankContentFragment.treeAdapter;
            if (treeAdapter != null) {
                treeAdapter.setSelectedIds(questionBankContentFragment.selectedIds);
            }
        } catch (RuntimeException e10) {
            e10.getMessage();
        }
    }

    @Override // callback.JsonCallback
    public final void onFinish() {
        if (this.fragment.latestRequestId == this.requestId) {
            this.fragment.onTreeLoaded(this.level, this.success);
        }
    }
}
