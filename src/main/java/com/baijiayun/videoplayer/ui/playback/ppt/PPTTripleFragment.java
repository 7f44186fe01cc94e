/*
 * Fragment that shows a two-page ViewPager under a TabLayout. Page 0 is an outline fragment
 * created with true, and page 1 one created with false; their titles are the outline and preview
 * strings. The view binding is created in onCreateView and released in onDestroyView, so
 * getBinding is usable only between those two calls. Instances come from Companion.newInstance,
 * which attaches an empty arguments bundle.
 */
package com.baijiayun.videoplayer.ui.playback.ppt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptTripleBinding;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PPTTripleFragment extends Fragment {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Static shortcut that delegates to Companion.newInstance.
     */
    public static PPTTripleFragment newInstance() { return Companion.newInstance(); }
    /**
     * Non-null only while the fragment has a view.
     */
    private BjyPbFragmentPptTripleBinding _binding;

    /**
     * Returns null before onCreateView and after onDestroyView, so calls must stay within the
     * view's lifetime.
     */
    private final BjyPbFragmentPptTripleBinding getBinding() {
        return this._binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.bjy_pb_fragment_ppt_triple, container, false);
        this._binding = BjyPbFragmentPptTripleBinding.bind(inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not hold the destroyed view hierarchy while it lives on
        // without a view.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two pages: the text outline and the slide previews.
        getBinding().viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only for a page whose fragment does not already exist in
                // the child manager.
                return position == 0 ? PPTOutlineFragment.Companion.newInstance(true)
                        : PPTOutlineFragment.Companion.newInstance(false);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                int titleRes = position == 0 ? R.string.bjy_player_video_ppt_outline
                        : R.string.bjy_player_video_ppt_preview;
                return PPTTripleFragment.this.getString(titleRes);
            }
        });
        TabLayout tabLayout = getBinding().tab;
        Context context = view.getContext();
        // Unselected tabs use pb_main_color, and the selected tab and the indicator use
        // pb_product_color.
        tabLayout.setTabTextColors(context.getColor(R.color.pb_main_color), view.getContext().getColor(R.color.pb_product_color));
        getBinding().tab.setSelectedTabIndicatorColor(view.getContext().getColor(R.color.pb_product_color));
        // Runs after setAdapter, so the tabs are built from the adapter's two page titles and stay
        // in step with paging.
        getBinding().tab.setupWithViewPager(getBinding().viewPager);
    }

    /**
     * Supplies an empty set of creation extras to view model factories for this fragment.
     */
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final PPTTripleFragment newInstance() {
            // The bundle stays empty; no arguments are written or read.
            Bundle bundle = new Bundle();
            PPTTripleFragment fragment = new PPTTripleFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
