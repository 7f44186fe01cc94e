package com.baijiayun.livebase.base;

public class BaseFragment extends androidx.fragment.app.Fragment {
}
