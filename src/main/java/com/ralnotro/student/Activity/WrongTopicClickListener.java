/*
 * Opens the details screen for one wrong-question search result. Each listener holds one result
 * item. On click it starts WrongQuestionSearchTopicKeyDetailsActivity from the adapter's activity,
 * passing the item's source id as the questionId extra.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.modle.SearchTopicKeyListBean;

public final class WrongTopicClickListener implements View.OnClickListener {
    public final WrongQuestionSearchTopicResultActivity.ResultAdapter resultAdapter;
    public final SearchTopicKeyListBean.DataBean.ListBean topicItem;

    public WrongTopicClickListener(WrongQuestionSearchTopicResultActivity.ResultAdapter resultAdapter, SearchTopicKeyListBean.DataBean.ListBean listBean) {
        this.resultAdapter = resultAdapter;
        this.topicItem = listBean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.resultAdapter.activity, WrongQuestionSearchTopicKeyDetailsActivity.class);
        // getSource() must be non-null, since its id is read without a check.
        intent.putExtra("questionId", this.topicItem.getSource().getId());
        this.resultAdapter.activity.startActivity(intent);
    }
}
