/*
 * Serves two views on the test information screen. An item click opens article details for that
 * row's article id, unless the click tracker flags a fast repeat. A change in tag selection sets
 * the activity's numLimit from the selected tag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.Activity.TestInformationActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.Iterator;

public final class TestInformationItemListener implements BaseQuickAdapter.OnItemClickListener, TagFlowLayout.a_2 {
    public final TestInformationActivity activity;

    public TestInformationItemListener(final TestInformationActivity a) {
        this.activity = a;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter adapter, final View view, final int pos) {
        final TestInformationActivity activity = this.activity;
        // Rapid repeat taps are dropped so that the details page is not opened twice.
        if (activity.tracker.isFastClick(null)) {
            return;
        }
        final Intent intent = new Intent(activity, ArticleDetailsActivity.class);
        intent.putExtra("articleId", activity.mData.get(pos).getArticleId());
        activity.startActivity(intent);
    }

    @Override
    public final void c(final HashSet set) {
        final TestInformationActivity activity = this.activity;
        // An empty selection leaves numLimit unchanged.
        if (set.isEmpty()) {
            set.toString();
        } else {
            // The last selected tag position wins; tags are numbered from 1
            final Iterator iterator = set.iterator();
            int value = 1;
            while (iterator.hasNext()) {
                value = (int) iterator.next();
            }
            // For example, a set holding only 3 gives a numLimit of 2; with several entries, the
            // winner depends on HashSet iteration order.
            activity.numLimit = value - 1;
        }
    }
}
