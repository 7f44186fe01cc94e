package com.ralnotro.student.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui2.ClickThrottle;

/**
 * Fragment of a pager that loads its data only the first time it becomes visible to the user.
 * Subclasses give the layout (getLayoutId, or getLayoutResId under its other name), bind views in
 * initView/initViews and load in lazyLoad/loadData.
 */
public abstract class LazyLoadBaseFragment extends Fragment {

    public View rootView;
    public boolean viewCreated;
    public boolean visibleToUser;
    public boolean loaded;
    /** Drops repeated taps on the subclasses' views. */
    public final ClickThrottle clickGuard = new ClickThrottle();
    /** Page code sent with the subclasses' page events, like BaseFragment.pageTag. */
    public String pageTag = "";

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    public void initView(View rootView) {
    }

    public void initViews(View rootView) {
    }

    public void lazyLoad() {
    }

    public void loadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getLayoutId();
        if (layout == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        rootView = inflater.inflate(layout, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initViews(view);
        viewCreated = true;
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        tryLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            visibleToUser = true;
        }
        tryLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
    }

    /** Loads once, when the view exists and the page is visible. */
    public void tryLoad() {
        if (viewCreated && visibleToUser && !loaded) {
            loaded = true;
            lazyLoad();
            loadData();
        }
    }
}
