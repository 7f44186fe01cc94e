package app.callback2;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;
import com.ralnotro.student.Fragment.PrepareCargoMaterialFragment;

/**
 * 干货资料列表项点击监听器
 * <p>
 * 处理干货资料列表项的点击事件，<br>
 * 跳转到资料详情页面。
 * </p>
 */
public final class PrepareCargoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /** 干货资料Fragment引用 */
    public final PrepareCargoMaterialFragment fragment;
    
    /**
     * 构造函数
     *
     * @param fragment 干货资料Fragment
     */
    public PrepareCargoItemClickListener(PrepareCargoMaterialFragment fragment) {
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
        // position indexes fragment.materials directly, so the adapter must show exactly that list
        // in the same order.
        intent.putExtra("materId", fragment.materials.get(position).getMaterialId());
        // The title sent is the fragment's own, not the clicked item's.
        intent.putExtra("mTitle", fragment.title);
        fragment.startActivity(intent);
    }
}
