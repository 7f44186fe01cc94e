/*
 * Click listener for a BExpandableAdapter row; of the BaseViewHolder, adapter and
 * SubjectExpandableItem passed to the constructor, only the adapter is kept, in a public final
 * field.
 */
package app.questionbank;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.adapter.questionbank.BExpandableAdapter;

import apimodel.SubjectExpandableItem;

public final class ExpandableItemClickListener implements View.OnClickListener {
    public final BExpandableAdapter adapter;

    public ExpandableItemClickListener(BaseViewHolder holder, BExpandableAdapter adapter, SubjectExpandableItem item) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        throw null;
    }
}
