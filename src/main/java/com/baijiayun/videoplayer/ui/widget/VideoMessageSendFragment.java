package com.baijiayun.videoplayer.ui.widget;

public class VideoMessageSendFragment extends androidx.fragment.app.Fragment {
}
