// Stand-in for the Tencent IM UI kit (kit core not served): chat page (chat type 1) of the classic UI, holding a TUIC2CChatFragment.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.widget.FrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;

public class TUIC2CChatActivity extends BaseLightActivity {
    private TUIC2CChatFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.view.View.generateViewId());
        setContentView(container);
        Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        args.putInt("chatType", 1);
        fragment = new TUIC2CChatFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
    }

    public TUIC2CChatFragment getChatFragment() {
        return fragment;
    }
}
