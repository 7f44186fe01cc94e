/*
 * Click listener for a BExpandableAdapter subject row; the constructor takes the adapter, a
 * SubjectItem and the BaseViewHolder in that order, and keeps only the adapter.
 */
package app.questionbank;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.adapter.questionbank.BExpandableAdapter;

import apimodel.SubjectItem;

public final class SubjectItemClickListener implements View.OnClickListener {
    public final BExpandableAdapter adapter;

    public SubjectItemClickListener(BExpandableAdapter adapter, SubjectItem item, BaseViewHolder holder) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        throw null;
    }
}
