/*
 * Shows a list of class result items as swipeable pages, one ClassAnalyseItemFragment per item.
 * onCreate reads the item list, the starting page and the title from the launching Intent, copies
 * the list into AnalysePagerAdapter and opens the pager at the requested page. Between onCreate
 * and onDestroy the activity is registered on the default EventBus, so a Bucket carrying image
 * entries opens ImageGalleryActivity.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listeners.BaseActivity2;
import app.clicks.ClickDispatcher;
import delegate.DelegateFactory;
import app.model2.Bucket;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.ralnotro.student.Fragment.ClassAnalyseItemFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ClassResultBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ClassAnalyseActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.vp_analyse)
    ViewPager vpAnalyse;
    /**
     * Filled from the "itemData" extra; AnalysePagerAdapter.getItem indexes it by page position.
     */
    public List<ClassResultBean.DataBean.ItemDataBean> itemList;

    /**
     * Fallback page when the Intent has no "num" extra, so the pager opens on the first item.
     */
    public static final int DEFAULT_INDEX = 0x0000;
    public FragmentManager fragmentManager;
    public int initialPage;
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_analyse);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        itemList = (List<ClassResultBean.DataBean.ItemDataBean>) getIntent().getSerializableExtra("itemData");
        initialPage = getIntent().getIntExtra("num", DEFAULT_INDEX);

        title = getIntent().getStringExtra("title");
        // Registered here and unregistered in onDestroy; the pairing keeps the bus from holding a
        // reference to a destroyed activity.
        EventBus.getDefault().register(this);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new ClickDispatcher(this, 22));
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText(title);

        // The adapter gets its own copy, so its getCount follows this snapshot, while getItem
        // reads the same items in the same order through itemList; the copy needs the "itemData"
        // extra to be present.
        List<ClassResultBean.DataBean.ItemDataBean> pageItems = new ArrayList(itemList);

        vpAnalyse.setAdapter(new AnalysePagerAdapter(fragmentManager, (ArrayList) pageItems));
        // Set after the adapter so the index falls within getCount; with num = 3 and 5 items, the
        // fourth page is shown first.
        vpAnalyse.setCurrentItem(initialPage);

        initSkinAndFont(true, false);

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Priority 100 puts this handler ahead of lower-priority Bucket subscribers, and MAIN runs it
     * on the UI thread, where startActivity is called; a Bucket whose entries are null is ignored.
     */
    @Subscribe(
            priority = 100,
            threadMode = ThreadMode.MAIN)
    public void onMainRealEventBus(Bucket it) {
        if (it.entries != null) {
            Log.i("大图--", it.entries.toString());
            Intent intent = new Intent(this, ImageGalleryActivity.class);
            intent.putStringArrayListExtra("images", it.entries);
            startActivity(intent);
        }
    }

    @Override
    public final AppCompatDelegate getDelegate() {
        return DelegateFactory.create(this, this);
    }

    /**
     * Builds each page fresh from the item at its position; because getItem appends one fragment
     * and removes the head, the fragments list keeps the four entries it was primed with in size.
     */
    public final class AnalysePagerAdapter extends FragmentStatePagerAdapter {
        public final ArrayList pageItems;
        public final ArrayList<ClassAnalyseItemFragment> fragments = new ArrayList<ClassAnalyseItemFragment>();

        public AnalysePagerAdapter(FragmentManager fm, ArrayList items) {
            // With this behavior the pager signals the visible page through setUserVisibleHint
            // rather than by limiting fragment lifecycles.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.pageItems = items;
            fragments.add(new ClassAnalyseItemFragment());
            fragments.add(new ClassAnalyseItemFragment());
            fragments.add(new ClassAnalyseItemFragment());
            fragments.add(new ClassAnalyseItemFragment());
        }

        /**
         * Any ClassAnalyseItemFragment is reported as POSITION_NONE, so on notifyDataSetChanged
         * the pager discards and rebuilds those pages through getItem.
         */
        @Override
        public final int getItemPosition(Object object) {
            if (object.getClass().getName().equals(ClassAnalyseItemFragment.class.getName())
                    || object.getClass().getName().equals(ClassAnalyseItemFragment.class.getName()))

                return POSITION_NONE;
            else
                return super.getItemPosition(object);
        }

        @Override
        public final int getCount() {
            if (pageItems == null)
                return 0;
            else
                return pageItems.size();
        }

        @Override
        public final Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Each page gets its item plus its index and the total count; position 2 of 5 items
            // yields currentNo 2 and size 5.
            bundle.putSerializable("itemlist", itemList.get(position));
            bundle.putInt("currentNo", position);

            bundle.putInt("size", pageItems.size());
            ClassAnalyseItemFragment fragment = new ClassAnalyseItemFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
            //删除第一个
            fragments.remove(0);

            return fragment;
        }

        /**
         * Returning null means the adapter hands the pager no saved state to restore.
         */
        @Override
        public final Parcelable saveState() {
            return null;
        }
    }




}
