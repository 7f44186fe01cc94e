// Stand-in for the Tencent IM UI kit (kit core not served): chat page (chat type 2) of the classic UI, holding a TUIBaseChatFragment.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.widget.FrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;

public class TUIGroupChatActivity extends BaseLightActivity {
    private TUIBaseChatFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.view.View.generateViewId());
        setContentView(container);
        Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        args.putInt("chatType", 2);
        fragment = new TUIBaseChatFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
    }

    public TUIBaseChatFragment getChatFragment() {
        return fragment;
    }
}
