/*
 * Shows class result items as swipeable pages of ClassAnalyseItemSubFragment, opened at the page
 * named by the launching Intent, with a 重新提交 (resubmit) label in the title bar. The label is shown
 * only when the item at the starting page has mark status 0, and openResubmitHomework sends
 * whichever item the pager currently shows to ResubmitHomeworkActivity. The adapter reads the
 * activity's itemList directly, so its count and pages follow that field. While registered between
 * onCreate and onDestroy, a Bucket posted on the default EventBus opens ImageGalleryActivity at
 * the Bucket's index.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listeners.BaseActivity2;
import app.clicks.DispatchClickListener;
import app.dispatch3.ClickDispatcher;
import app.model2.Bucket;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.ralnotro.student.Fragment.ClassAnalyseItemSubFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ClassResultBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 解析
 */
public class ClassAnalyseSubActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tv_left_title)
    TextView tvAgainCommit;
    @BindView(R.id.vp_analyse)
    ViewPager vpAnalyse;

    public FragmentManager fragmentManager;

    /**
     * Filled from the "itemData" extra and shared by the pager adapter and openResubmitHomework.
     */
    public List<ClassResultBean.DataBean.ItemDataBean> itemList;

    public static final int DEFAULT_INDEX = 0x0000;

    public int initialPage;
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_analyse_sub);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        itemList = (List<ClassResultBean.DataBean.ItemDataBean>) getIntent().getSerializableExtra("itemData");
        initialPage = getIntent().getIntExtra("num", DEFAULT_INDEX);

        title = getIntent().getStringExtra("title");
        // Paired with the unregister in onDestroy, so the bus drops its reference when the
        // activity goes away.
        EventBus.getDefault().register(this);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new DispatchClickListener(this, 13));
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText(title);
        tvAgainCommit.setText("重新提交");
        tvAgainCommit.setOnClickListener(new ClickDispatcher(this, 13));
        // The emptiness check keeps get(initialPage) from running on an empty list; visibility is
        // decided once, from the starting page, e.g. num = 1 with item 1 at mark status 0 shows
        // the label and any other status hides it.
        if (!itemList.isEmpty()) {
           boolean show= itemList.get(initialPage).getMarkStatus()==0;
            if (tvAgainCommit != null)
                tvAgainCommit.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        SubAnalysePagerAdapter analysePagerAdapter = new SubAnalysePagerAdapter(fragmentManager);
        vpAnalyse.setAdapter(analysePagerAdapter);

        // Set after the adapter is attached so the index falls within getCount.
        vpAnalyse.setCurrentItem(initialPage);

        vpAnalyse.addOnPageChangeListener(new AnalysePageChangeListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static and given the activity explicitly; it returns without action when the pager is
     * unbound or there are no items, otherwise the pager's current index picks the item, e.g.
     * current page 2 sends itemList.get(2) under the "itemlist" extra.
     */
    public static void openResubmitHomework(ClassAnalyseSubActivity subActivity) {
        if (subActivity.vpAnalyse == null) return;
        if (subActivity.itemList.isEmpty()) return;
        int num = subActivity.vpAnalyse.getCurrentItem();
        ClassResultBean.DataBean.ItemDataBean item = subActivity.itemList.get(num);

        Intent intent = new Intent(subActivity, ResubmitHomeworkActivity.class);
        intent.putExtra("itemlist", item);
        subActivity.startActivity(intent);
    }

    /**
     * Holds no copy of the items: getCount and getItem both read the outer itemList; getItem
     * appends a fragment and removes the head, so the fragments list stays at its primed size of
     * four.
     */
    public final class SubAnalysePagerAdapter extends FragmentStatePagerAdapter {

        public final ArrayList<ClassAnalyseItemSubFragment> fragments = new ArrayList<>();

        public SubAnalysePagerAdapter(FragmentManager fm) {
            // Pages receive visibility through setUserVisibleHint under this behavior.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            fragments.add(new ClassAnalyseItemSubFragment());
            fragments.add(new ClassAnalyseItemSubFragment());
            fragments.add(new ClassAnalyseItemSubFragment());
            fragments.add(new ClassAnalyseItemSubFragment());

        }

        /**
         * Any ClassAnalyseItemSubFragment is reported as POSITION_NONE, so notifyDataSetChanged
         * rebuilds those pages through getItem.
         */
        @Override
        public final int getItemPosition(Object object) {
            if (object.getClass().getName().equals(ClassAnalyseItemSubFragment.class.getName())
                    || object.getClass().getName().equals(ClassAnalyseItemSubFragment.class.getName()))

                return POSITION_NONE;
            else
                return super.getItemPosition(object);
        }

        @Override
        public final int getCount() {
            if (itemList == null)
                return 0;
            else
                return itemList.size();
        }

        @Override
        public final Fragment getItem(int position) {

            Bundle bundle = new Bundle();
            // Each page gets its item, its index and the total; position 0 of 3 yields currentNo 0
            // and size 3.
            bundle.putSerializable("itemlist", itemList.get(position));
            bundle.putInt("currentNo", position);
            bundle.putInt("size", itemList.size());
            ClassAnalyseItemSubFragment fragment = new ClassAnalyseItemSubFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
            //删除第一个
            fragments.remove(0);

            return fragment;
        }

        /**
         * No adapter state is handed to the pager for restoring.
         */
        @Override
        public final Parcelable saveState() {
            return null;
        }
    }


    /**
     * Runs on the UI thread at priority 100; unlike the other gallery handlers it also passes
     * Bucket.index as "position", so the gallery can open at that entry.
     */
    @Subscribe(
            priority = 100,
            threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Bucket it) {

        if (it.entries != null) {
            it.entries.toString();
            Intent intent = new Intent(this, ImageGalleryActivity.class);
            intent.putExtra("position", it.index);
            intent.putStringArrayListExtra("images", it.entries);
            startActivity(intent);
        }
    }

}
