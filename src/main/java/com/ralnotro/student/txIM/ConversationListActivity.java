/*
 * Shows the IM conversation list as the only page of a ViewPager2, under a title bar with a back
 * icon and a right-hand text action. onCreate inflates the layout, binds the annotated views and
 * wires their click handlers. It then builds the page adapter and attaches it to the pager.
 */
package com.ralnotro.student.txIM;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.callback2.SwitchClickListener;
import app.listeners.BaseActivity2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnotro.student.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import im.FragmentListAdapter;
import im.GroupListClickListener;

import java.util.ArrayList;

public class ConversationListActivity extends BaseActivity2 {

    public static final int DEFAULT_PAGE_INDEX = 0;
    @BindView ImageView ivBack;
    @BindView TextView tvTitile;
    @BindView TextView tvRightTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
        // Binding has to follow setContentView because the annotated views are looked up in the
        // inflated layout; before this line the three fields are still null.
        ButterKnife.bind(this);

        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("会话");

        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("班级群");
        tvRightTitle.setOnClickListener(new GroupListClickListener(this));

        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new SwitchClickListener(this, 17));

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new TUIConversationFragment());

        ViewPager2 viewPager = findViewById(R.id.view_pager);
        FragmentListAdapter adapter = new FragmentListAdapter(this);
        // The adapter reads its pages from this field, so the list is filled in before setAdapter;
        // only one fragment is added, so the pager has exactly one page.
        adapter.fragments = fragments;
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);

        // Index 0 is the only page, and passing false jumps there without a scroll animation.
        viewPager.setCurrentItem(DEFAULT_PAGE_INDEX, false);
    }
}
