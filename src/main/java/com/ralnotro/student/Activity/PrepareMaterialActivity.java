/*
 * Shows exam-preparation material as three swipeable tabs, where the third tab stays locked until
 * the server reports it unlocked. onCreate registers the activity on the event bus and calls
 * loadUnlockStatusAndTabs. A successful response rebuilds one fragment per tab title, installs a
 * fresh pager adapter and records cargoUnlocked. selectTab moves the pager and restyles the tabs;
 * for the third tab while it is locked, it calls loadGroupList instead, which opens a bottom
 * dialog listing groups. A matching Command on the bus sets lockType to 1 and reloads, so the new
 * status leads straight to the third tab.
 */
package com.ralnotro.student.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.listeners.BaseActivity2;
import app.listeners.PrepareMaterialPageListener;
import app.listeners.QqShareListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Fragment.PrepareCargoMaterialFragment;
import com.ralnotro.student.Fragment.PrepareMaterialFragment;
import com.ralnotro.student.Fragment.PrepareTestMaterialFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CargoUnlockBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.utils.GroupQQListBean;

import app.ui2.CommonUtils;
import app.model2.Command;
import app.net.response.HttpResult;
import app.ui2.ClickThrottle;
import callback.JsonCallback;
import pager.BaseFragmentPagerAdapter;
import tabs.TabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

public class PrepareMaterialActivity extends BaseActivity2 implements TabSelectListener {
    /**
     * Pager pages, kept index-aligned with tabTitles. The list is cleared and refilled on every
     * successful unlock-status load.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public static final int DEFAULT_TAB_INDEX = 0;
    // tab列表
    public final String[] tabTitles = new String[]{"报考资讯", "考试资料", "干 货"};
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.tv_consult_indicatior)
    TextView tvConsultIndicatior;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_material_indicatior)
    TextView tvMaterialIndicatior;
    @BindView(R.id.tv_cargo)
    TextView tvCargo;
    @BindView(R.id.tv_cargo_indicatior)
    TextView tvCargoIndicatior;
    @BindView(R.id.iv_cargo)
    ImageView ivCargo;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;

    public String extraText = "";
    /**
     * The most recently built group dialog; each successful loadGroupList call replaces it.
     */
    public Dialog cargoDialog;
    /**
     * Stays false until the first successful unlock-status response. Until then, tapping the third
     * tab opens the group list instead of switching to it.
     */
    public boolean cargoUnlocked = false;
    /**
     * A value of 1 makes loadUnlockStatusAndTabs jump to the third tab once it is unlocked. It
     * comes from the intent extra (default 0) or is set by the unlock event.
     */
    public int lockType;
    public ClickThrottle clickGuard;
    /**
     * Kept so the page-change listener is added to vp only once, however many times the tabs are
     * reloaded.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perpare_material);
        // Binds the @BindView fields and the @OnClick handler. The views are used immediately
        // below, so this call must come first.
        ButterKnife.bind(this);
        clickGuard = new ClickThrottle();

        // Checked first so that a second register call for the same activity is avoided.
        if (!EventDispatcher.getInstance().isRegistered(this)) {
            EventDispatcher.getInstance().register(this);
        }

        lockType = getIntent().getIntExtra("lockType", 0);
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("备考资料");

        loadUnlockStatusAndTabs();
    }

    /**
     * Fetches whether the third tab is unlocked, with the request tagged by this activity. On code
     * 200 it stores the flag, rebuilds the fragments in tabTitles order and installs a new
     * adapter. Any other code shows the server message as a toast and leaves the existing tabs as
     * they were.
     */
    public final void loadUnlockStatusAndTabs() {
        ((GetRequest) ImageRequests.get("https://api.prepapp.example/api/rice/information/whetherToUnlock", new HttpParams()).tag(this)).execute(new JsonCallback() {
            @Override
            public final void onSuccess(HttpResult<String> httpResult) {
                String str = httpResult.data;
                CargoUnlockBean cargoUnlockBean = new Gson().fromJson(httpResult.data, CargoUnlockBean.class);
                if (cargoUnlockBean.getCode() == 200) {
                    cargoUnlocked = cargoUnlockBean.isData();
                    fragments.clear();
                    // Builds one fragment per title and passes that title as its "title" argument.
                    // Any title other than the first two becomes the cargo fragment, so the order
                    // of tabTitles decides the page order.
                    for (String str2 : tabTitles) {
                        if (str2.equals("报考资讯")) {
                            PrepareMaterialFragment prepareMaterialFragment = new PrepareMaterialFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", str2);
                            prepareMaterialFragment.setArguments(bundle);
                            fragments.add(prepareMaterialFragment);
                        } else if (str2.equals("考试资料")) {
                            PrepareTestMaterialFragment prepareTestMaterialFragment = new PrepareTestMaterialFragment();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("title", str2);
                            prepareTestMaterialFragment.setArguments(bundle2);
                            fragments.add(prepareTestMaterialFragment);
                        } else {
                            PrepareCargoMaterialFragment prepareCargoMaterialFragment = new PrepareCargoMaterialFragment();
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("title", str2);
                            prepareCargoMaterialFragment.setArguments(bundle3);
                            fragments.add(prepareCargoMaterialFragment);
                        }
                    }
                    // A new adapter is installed on every successful load, and it reads the
                    // just-rebuilt fragments list.
                    vp.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
                    if (pageChangeListener == null) {
                        pageChangeListener = new PrepareMaterialPageListener(PrepareMaterialActivity.this);
                        vp.addOnPageChangeListener(pageChangeListener);
                    }
                    // When unlocked, the lock icon is hidden and, if lockType is 1, the third tab
                    // is selected. When locked, the icon stays visible and the current page is
                    // left as it is.
                    if (cargoUnlocked) {
                        ivCargo.setVisibility(View.GONE);
                        if (lockType == 1) {
                            selectTab(2);
                        }
                    } else {
                        ivCargo.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                showToast(cargoUnlockBean.getMsg());
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventDispatcher.getInstance().isRegistered(this)) {
            EventDispatcher.getInstance().unregister(this);
        }
    }

    @Override
    public final void onTabReselected() { }

    @Override
    public final void onTabSelected(int index) {
        tabTitles[index].getClass();
    }

    /**
     * Moves the pager and restyles the three labels: the chosen tab shows its indicator and the
     * dark color, while the others hide their indicator and turn grey. Indexes 0 and 1 always
     * switch. Any other index is treated as the third tab and switches only when cargoUnlocked is
     * true.
     */
    public final void selectTab(int index) {
        if (index == 0) {
            vp.setCurrentItem(index);
            tvConsultIndicatior.setVisibility(View.VISIBLE);
            tvMaterialIndicatior.setVisibility(View.GONE);
            tvCargoIndicatior.setVisibility(View.GONE);
            tvConsult.setTextColor(Color.parseColor("#222222"));
            tvMaterial.setTextColor(Color.parseColor("#999999"));
            tvCargo.setTextColor(Color.parseColor("#999999"));
        } else if (index == 1) {
            vp.setCurrentItem(index);
            tvConsultIndicatior.setVisibility(View.GONE);
            tvMaterialIndicatior.setVisibility(View.VISIBLE);
            tvCargoIndicatior.setVisibility(View.GONE);
            tvConsult.setTextColor(Color.parseColor("#999999"));
            tvMaterial.setTextColor(Color.parseColor("#222222"));
            tvCargo.setTextColor(Color.parseColor("#999999"));
        } else {
            if (this.cargoUnlocked) {
                vp.setCurrentItem(index);
                tvConsultIndicatior.setVisibility(View.GONE);
                tvMaterialIndicatior.setVisibility(View.GONE);
                tvCargoIndicatior.setVisibility(View.VISIBLE);
                tvConsult.setTextColor(Color.parseColor("#999999"));
                tvMaterial.setTextColor(Color.parseColor("#999999"));
                tvCargo.setTextColor(Color.parseColor("#222222"));
                return;
            }
            // Locked: show the group list dialog instead of switching tabs
            loadGroupList();
        }
    }

    /**
     * Fetches the group list. On code 200 with at least one item it opens the bottom dialog; on
     * 200 with a null or empty list it does nothing; on any other code it shows the server message
     * as a toast.
     */
    public final void loadGroupList() {
        ((GetRequest) ImageRequests.get("https://api.prepapp.example/api/rice/group/list", new HttpParams()).tag(this)).execute(new JsonCallback() {
            @Override
            public final void onSuccess(HttpResult<String> httpResult) {
                String str = httpResult.data;
                GroupQQListBean groupQQListBean = new Gson().fromJson(httpResult.data, GroupQQListBean.class);
                if (groupQQListBean.getCode() == 200) {
                    if (groupQQListBean.getData() == null || groupQQListBean.getData().size() <= 0) {
                        return;
                    }
                    List<GroupQQListBean.GroupItem> data = groupQQListBean.getData();
                    createCargoDialog(data);
                    return;
                }
                showToast(groupQQListBean.getMsg());
            }
        });
    }

    /**
     * Builds and shows a dialog anchored to the bottom of the screen. It holds a three-column
     * vertical grid of group names, spans the full screen width and is dismissed by tapping
     * outside it.
     */
    private void createCargoDialog(List<GroupQQListBean.GroupItem> list) {
        this.cargoDialog = new Dialog(this, R.style.myBottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_material_cargo_layout, (ViewGroup) null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_list);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_confirm);
        ((TextView) inflate.findViewById(R.id.tv_title)).setText(Html.fromHtml("进入备考营QQ群，拿到<a><font color=\"#FA6400\">干货口令码</a>"));
        textView.setOnClickListener(new QqShareListener(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        GroupTagAdapter groupTagAdapter = new GroupTagAdapter(list);
        recyclerView.setAdapter(groupTagAdapter);
        groupTagAdapter.setOnItemClickListener(new MaterialItemClickListener(this, groupTagAdapter, list));
        this.cargoDialog.setContentView(inflate);
        // Read only after setContentView: a view inflated with a null root has no layout params
        // until the dialog adds it to its content frame, so reading them earlier would return
        // null.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // For example, on a screen 1080 pixels wide, the dialog content becomes 1080 pixels wide.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        this.cargoDialog.getWindow().setGravity(Gravity.BOTTOM);
        this.cargoDialog.setCanceledOnTouchOutside(true);
        this.cargoDialog.getWindow().setWindowAnimations(R.style.myBottomDialog_Animation);
        this.cargoDialog.show();
    }

    /**
     * Runs on the main thread with priority 100 among subscribers. Only a Command carrying the
     * action string shown has any effect: it sets lockType to 1 and reloads, so the third tab is
     * selected when the new response arrives.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command command) {
        if (command.action.equals("干货解锁")) {
            lockType = 1;
            loadUnlockStatusAndTabs();
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_consult, R.id.rl_material, R.id.rl_cargo})
    public void onViewClicked(View view) {
        // One ClickThrottle is shared across all four controls; when isFastClick reports a fast
        // click, the tap is ignored.
        if (CommonUtils.isFastClick(view, clickGuard)) {
            return;
        }
        int id = view.getId();
        // The tab rows map to indexes 0, 1 and 2. An unknown id does nothing, and only the back
        // button finishes the activity.
        if (id != R.id.iv_back) {
            if (id == R.id.rl_consult) {
                selectTab(0);
                return;
            } else if (id == R.id.rl_material) {
                selectTab(1);
                return;
            } else if (id == R.id.rl_cargo) {
                selectTab(2);
                return;
            } else {
                return;
            }
        }
        finish();
    }

    public final class GroupTagAdapter extends BaseQuickAdapter<GroupQQListBean.GroupItem, BaseViewHolder> {
        /**
         * -1 matches no layout position, so no item is highlighted until this value is set.
         */
        public int selectedPosition = -1;

        public GroupTagAdapter(List<GroupQQListBean.GroupItem> list) {
            super(R.layout.dialog_material_gridview, list);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, GroupQQListBean.GroupItem item) {
            int i = baseViewHolder.getLayoutPosition();
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_content);
            textView.setText(item.getGroupName());
            // Both branches set the background and text color because item views are recycled. A
            // view that was highlighted must be reset when it later shows a different item.
            if (i == this.selectedPosition) {
                textView.setBackgroundResource(R.drawable.material_word_bg_shape_yes);
                textView.setTextColor(Color.parseColor("#886E00"));
                return;
            }
            textView.setBackgroundResource(R.drawable.material_word_bg_shape_no);
            textView.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Pages come from the fragments list and titles from tabTitles by the same index. This lines
     * up because the fragments are built in tabTitles order.
     */
    public final class TabPagerAdapter extends BaseFragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
