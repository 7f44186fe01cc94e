/*
 * Filters the fragment's course items as the user types. After each edit, it first checks that the
 * fragment's current request id is still current. It then rebuilds displayList from the items
 * whose name contains the typed text and refreshes the adapter with the current selection. Finally
 * it switches between the list and an empty-state image. Only afterTextChanged does any work; the
 * other two callbacks are empty.
 */
package app.callback2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnotro.student.Fragment.SupplementaryFeeCourseListBottomSheetFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.SupplementaryFeeAdapter;

import apimodel.ExpressListResponse;
import app.ui2.EventTracker;

import java.util.ArrayList;

public final class SupplementaryFeeSearchWatcher implements TextWatcher {
    public final SupplementaryFeeCourseListBottomSheetFragment fragment;

    public SupplementaryFeeSearchWatcher(SupplementaryFeeCourseListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString();
        // When the check fails, it returns before clearing displayList, so the shown list stays
        // unchanged.
        if (!fragment.isRequestCurrent(fragment.requestId)) {
            return;
        }
        // 过滤匹配的课程
        fragment.displayList.clear();
        for (ExpressListResponse.ExpressItem item : (ArrayList<ExpressListResponse.ExpressItem>) fragment.items) {
            // The contains match is case-sensitive. An empty keyword matches every item with a
            // non-null name, so clearing the box restores all of them.
            if (item != null && item.getName() != null && item.getName().contains(keyword)) {
                fragment.displayList.add(item);
            }
        }
        String currentSelectedName = fragment.selectedName;
        // 更新适配器
        SupplementaryFeeAdapter adapter = fragment.adapter;
        // The selected name is set before setNewData, so the rebound rows see the current
        // selection.
        adapter.selectedText = currentSelectedName;
        adapter.setNewData(fragment.displayList);
        // 检查是否需要显示空状态
        if (fragment.displayList.size() == 0) {
            // loadingLayout serves as the empty view here, with ic_empty loaded into loadingImage.
            fragment.loadingLayout.setVisibility(View.VISIBLE);
            EventTracker.glideForFragment(fragment).load(R.drawable.ic_empty).applyOptions().into(fragment.loadingImage);
        } else {
            fragment.loadingLayout.setVisibility(View.GONE);
        }
    }
}
