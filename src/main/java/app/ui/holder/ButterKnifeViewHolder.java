/*
 * Row holder that asks ButterKnife to bind annotated view fields of this holder, or of subclasses,
 * inside the row view.
 */
package app.ui.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ButterKnifeViewHolder extends RecyclerView.ViewHolder {
    public ButterKnifeViewHolder(View view) {
        super(view);
        SparseArray<View> viewIdArray = new SparseArray<>();
        ButterKnife.bind(this, view);
    }
}
