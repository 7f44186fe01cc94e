package app.listener3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.VideoCollectionActivity;
import com.ralnotro.student.Fragment.PrepareTestMaterialFragment;

/**
 * Load-more of a list; kind selects the screen. 19: the next page of the video collection. 29:
 * the next page of the examination files, posted after a second (PrepareTestMaterialFragment).
 */
public final class LoadMoreDispatcher implements BaseQuickAdapter.RequestLoadMoreListener {
    public final Object target;
    public final int kind;

    public LoadMoreDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadMoreRequested() {
        switch (kind) {
            case 29:
                PrepareTestMaterialFragment.postLoadTask((PrepareTestMaterialFragment) target);
                return;
            case 19:
            default:
                ((VideoCollectionActivity) target).loadVideos();
                return;
        }
    }
}
