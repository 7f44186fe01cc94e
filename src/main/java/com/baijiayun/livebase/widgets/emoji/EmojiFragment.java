package com.baijiayun.livebase.widgets.emoji;

public class EmojiFragment extends androidx.fragment.app.Fragment {
}
