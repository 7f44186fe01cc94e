/*
 * Click listener for a BExpandableAdapter group row; the constructor receives the BaseViewHolder,
 * the adapter and an ExpandableSubjectGroup, and keeps only the adapter in a public final field.
 */
package app.questionbank;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.adapter.questionbank.BExpandableAdapter;

import apimodel.ExpandableSubjectGroup;

public final class SubjectGroupActionClickListener implements View.OnClickListener {
    public final BExpandableAdapter adapter;

    public SubjectGroupActionClickListener(BaseViewHolder holder, BExpandableAdapter adapter, ExpandableSubjectGroup item) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        throw null;
    }
}
