/*
 * Shows GroupInfoFragment inside group_manager_base and passes the launching intent's extras to it
 * as arguments. Default view-model creation extras are replaced with an empty set.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.R;

public class GroupInfoActivity extends BaseLightActivity {
    private GroupInfoFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.group_info_activity);
        fragment = new GroupInfoFragment();
        // The arguments are null when the intent carries no extras.
        fragment.setArguments(getIntent().getExtras());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.group_manager_base, fragment);
        // Allowing state loss keeps the commit from throwing if the activity's state was already
        // saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models built by the default factory receive no extras, such as intent arguments,
        // from this activity.
        return CreationExtras.Empty.INSTANCE;
    }
}
