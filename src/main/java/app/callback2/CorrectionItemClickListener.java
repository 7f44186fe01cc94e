/*
 * On a tap in the correction list, opens HomeworkCorrectionActivity for the tapped question. It
 * passes the question bean together with the fragment's course id, type, sort type and page size.
 * It also passes the item's own index and page number.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.HomeworkCorrectionActivity;
import com.ralnotro.student.Fragment.CorrectionWaitFragment;
import com.ralnotro.student.modle.CorrectionItemQuestionBean;

/**
 * 纠错项点击监听器
 * <p>
 * 处理纠错项列表的点击事件，<br>
 * 跳转到纠错详情页面。
 * </p>
 */
public final class CorrectionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /** 纠错等待Fragment引用 */
    public final CorrectionWaitFragment fragment;
    
    /**
     * 构造函数
     *
     * @param fragment 纠错等待Fragment
     */
    public CorrectionItemClickListener(CorrectionWaitFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 纠错项点击事件处理
     * <p>
     * 获取选中的纠错项，<br>
     * 跳转到作业纠错详情页面。
     * </p>
     *
     * @param adapter  适配器
     * @param view     点击的视图
     * @param position 点击的项位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position is used directly on displayedQuestions, so that list must stay in
        // the same order and length as the adapter's rows.
        CorrectionItemQuestionBean selectedItem = fragment.displayedQuestions.get(position);
        Intent intent = new Intent(fragment.getActivity(), HomeworkCorrectionActivity.class);
        // The bean is stored as an extra, so CorrectionItemQuestionBean must be Serializable or
        // Parcelable for this putExtra call to compile.
        intent.putExtra("correctionBean", selectedItem);
        intent.putExtra("courseId", fragment.courseId);
        intent.putExtra("type", fragment.type);
        intent.putExtra("sortType", fragment.sortType);
        intent.putExtra("pageSize", fragment.pageSize);
        // Index and page number come from the tapped item, while the other extras come from the
        // fragment's current settings.
        intent.putExtra("index", selectedItem.getIndex());
        intent.putExtra("pageNum", selectedItem.getPageNum());
        fragment.startActivity(intent);
    }
}
