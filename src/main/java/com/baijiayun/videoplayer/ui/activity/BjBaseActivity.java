package com.baijiayun.videoplayer.ui.activity;

public class BjBaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
