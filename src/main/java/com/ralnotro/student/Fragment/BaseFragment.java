/*
 * Abstract base fragment that gives each subclass a new ClickThrottle and an empty pageTag in
 * every onCreate, plus a toast helper.
 */
package com.ralnotro.student.Fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.ui2.ClickThrottle;

public abstract class BaseFragment extends Fragment {
    public ClickThrottle dataHelper;
    public String pageTag = "";

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pageTag = "";
        this.dataHelper = new ClickThrottle();
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so neither produces a toast.
     */
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            toast.ToastUtils.show(msg);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }
}
