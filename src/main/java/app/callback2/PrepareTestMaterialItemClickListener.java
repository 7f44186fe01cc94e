package app.callback2;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;
import com.ralnotro.student.Fragment.PrepareTestMaterialFragment;

/**
 * 考试资料项点击监听器
 * <p>
 * 处理考试资料列表的点击事件，<br>
 * 跳转到资料详情页面。
 * </p>
 */
public final class PrepareTestMaterialItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /** 考试资料Fragment引用 */
    public final PrepareTestMaterialFragment fragment;
    
    /**
     * 构造函数
     *
     * @param fragment 考试资料Fragment
     */
    public PrepareTestMaterialItemClickListener(PrepareTestMaterialFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 列表项点击事件处理
     * <p>
     * 跳转到详情页面，<br>
     * 传递资料ID和标题参数。
     * </p>
     *
     * @param adapter  适配器
     * @param view     点击的视图
     * @param position 点击的位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.activity, PrepareMaterialDetailActivity.class);
        // position indexes fragment.materialList directly, so the adapter must show that list in
        // the same order.
        intent.putExtra("materId", fragment.materialList.get(position).getMaterialId());
        // The title sent is the fragment's own, not the clicked item's.
        intent.putExtra("mTitle", fragment.title);
        fragment.startActivity(intent);
    }
}
