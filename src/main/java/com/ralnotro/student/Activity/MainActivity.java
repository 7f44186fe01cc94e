package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralnotro.student.Fragment.CourseFragment2;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.Fragment.UserFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.SplashBean;

import app.listeners.BaseActivity2;
import app.ui2.ClickThrottle;
import app.ui2.DeepLinkUtils;
import app.ui2.PrefsStore;
import im.TencentIMManager;

/**
 * 主页: a bottom tab bar (RadioGroup) switching four fragments. 0 home, 1 course, 2 question
 * bank, 3 user. The tab last chosen is kept in the static currentTab, which other screens set
 * before coming back here.
 */
public class MainActivity extends BaseActivity2 {

    /** 0 home, 1 course, 2 question bank, 3 user. */
    public static int currentTab = 0;

    /** When true the home tab reloads its data on the next resume. */
    public static boolean refreshHomeOnResume = true;

    public static final String[] FRAGMENT_TAGS = {"home", "course", "questionBank", "user"};

    public RadioGroup rgMainTab;
    public RadioButton footHome;
    public RadioButton footCourse;
    public RadioButton footQuestionBank;
    public RadioButton footUser;

    /** Title bar of the home tab: exam type / province, today's schedule, messages. */
    public RelativeLayout rlHomeTitle;
    /** Title bar of the course tab: search and category list. */
    public RelativeLayout rlHomeTitle2;
    public ImageView ivToday;
    public ImageView mIvNoticeDot;
    public TextView tvExamType;

    public final Fragment[] fragments = new Fragment[4];

    /** The tab whose fragment is shown now, -1 before the first switch. */
    public int shownTab = -1;

    public ClickThrottle fastClickGuard;
    public ClickThrottle clickChecker;

    public TencentIMManager imManager;

    /** Keeps the message dot in step with the IM unread count. */
    public final TencentIMManager.UnreadListener unreadListener = new TencentIMManager.UnreadListener() {
        @Override
        public void onUnreadCountChanged(long unreadCount) {
            updateNoticeDot(unreadCount);
        }
    };

    public long lastBackPressed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (tracker == null) {
            tracker = new ClickThrottle();
        }
        fastClickGuard = new ClickThrottle();
        clickChecker = new ClickThrottle();

        rgMainTab = findViewById(R.id.rg_main_tab);
        footHome = findViewById(R.id.foot_home);
        footCourse = findViewById(R.id.foot_course);
        footQuestionBank = findViewById(R.id.foot_question_bank);
        footUser = findViewById(R.id.foot_user);
        rlHomeTitle = findViewById(R.id.rl_home_title);
        rlHomeTitle2 = findViewById(R.id.rl_home_title2);
        ivToday = findViewById(R.id.iv_today);
        mIvNoticeDot = findViewById(R.id.iv_notice_dot);
        tvExamType = findViewById(R.id.tv_exam_type);

        // Fragments restored by the system are picked up again instead of being added twice.
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fm.findFragmentByTag(FRAGMENT_TAGS[i]);
        }

        // Exam type / province selector, course search, course categories, messages.
        tvExamType.setOnClickListener(new app.dispatch3.ClickDispatcher(this, 25));
        findViewById(R.id.iv_course_search).setOnClickListener(new app.clicks.DispatchClickListener(this, 27));
        findViewById(R.id.iv_course_category).setOnClickListener(new app.listeners.ClickDispatcher(this, 5));
        findViewById(R.id.rl_message).setOnClickListener(new ClickActionRouter(this, 7));

        imManager = TencentIMManager.getInstance(getApplicationContext());
        imManager.addUnreadListener(unreadListener);
        // Signs in to IM as user_id_light with the stored nickname and avatar; the session token is the userSig.
        imManager.login(PrefsStore.getString("user_id_light", ""), PrefsStore.getString("sessionId", ""),
                PrefsStore.getString("nickname", ""), PrefsStore.getString("avatar", ""), new app.listeners.MainImCallback(this));
        // Pushes reach the app once registered; PushRegisterCallback then refreshes the unread count.
        com.tencent.qcloud.tim.push.TIMPushManager.getInstance().registerPush(this, 0, "", new app.listeners.PushRegisterCallback(this));

        rgMainTab.setOnCheckedChangeListener(new MainTabCheckListener(this));
        checkTab(currentTab);
        // check() does not fire the listener when the button is already checked.
        if (shownTab != currentTab) {
            new MainTabCheckListener(this).onCheckedChanged(rgMainTab, tabButtonId(currentTab));
        }
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // A tapped splash ad comes along; its target opens over the main screen, on the first creation only.
        SplashBean.DataBean splashInfo = (SplashBean.DataBean) getIntent().getSerializableExtra("splashInfo");
        if (splashInfo != null && savedInstanceState == null) {
            DeepLinkUtils.startActionActivity(this, splashInfo, 0);
        }
    }

    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (imManager != null) {
            imManager.removeUnreadListener(unreadListener);
        }
        super.onDestroy();
    }

    /**
     * ErrorInterceptor posts this for a code 401 answer: the session has expired. The main screen
     * then stops listening, so the other failing requests' answers open no second dialog.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onSessionExpired(com.ralnotro.student.EventBusMes.HttpIntercep401 event) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        startActivity(new Intent(this, DialogFor401Activity.class));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateExamTypeText();
        // Other screens may set currentTab before returning here.
        if (rgMainTab != null && shownTab != currentTab) {
            checkTab(currentTab);
        }
    }

    public static int tabButtonId(int tab) {
        switch (tab) {
            case 1:
                return R.id.foot_course;
            case 2:
                return R.id.foot_question_bank;
            case 3:
                return R.id.foot_user;
            default:
                return R.id.foot_home;
        }
    }

    public final void checkTab(int tab) {
        rgMainTab.check(tabButtonId(tab));
    }

    public final Fragment createFragment(int tab) {
        switch (tab) {
            case 1:
                return new CourseFragment2();
            case 2:
                return new QuestionBankFragment();
            case 3:
                return new UserFragment();
            default:
                return new HomeFragment();
        }
    }

    /** Shows the fragment of currentTab and hides the others; each fragment is made once. */
    public final void switchFragment() {
        int tab = currentTab < 0 || currentTab > 3 ? 0 : currentTab;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != tab && fragments[i] != null && !fragments[i].isHidden()) {
                ft.hide(fragments[i]);
            }
        }
        if (fragments[tab] == null) {
            fragments[tab] = createFragment(tab);
            ft.add(R.id.fl_main_content, fragments[tab], FRAGMENT_TAGS[tab]);
        } else {
            ft.show(fragments[tab]);
        }
        ft.commitAllowingStateLoss();
        shownTab = tab;
    }

    /** Home tab: exam title bar, red status bar. */
    public final void showExamTitleBar() {
        setStatusBar(R.color.white, true);
        rlHomeTitle.setVisibility(View.VISIBLE);
        rlHomeTitle2.setVisibility(View.GONE);
        ivToday.setVisibility(View.VISIBLE);
        updateExamTypeText();
    }

    /** Course tab: search and category title bar. */
    public final void showCourseTitleBar() {
        setStatusBar(R.color.white, true);
        rlHomeTitle.setVisibility(View.GONE);
        rlHomeTitle2.setVisibility(View.VISIBLE);
        ivToday.setVisibility(View.GONE);
    }

    /** User tab draws its own header, so both title bars go. */
    public final void showUserTitleBar() {
        setStatusBar(R.color.white, true);
        rlHomeTitle.setVisibility(View.GONE);
        rlHomeTitle2.setVisibility(View.GONE);
        ivToday.setVisibility(View.GONE);
    }

    public final void updateExamTypeText() {
        if (tvExamType == null) {
            return;
        }
        String examType = PrefsStore.getInstance().getString("examType", "");
        String province = PrefsStore.getInstance().getString("examProvince", "");
        StringBuilder sb = new StringBuilder();
        if (province != null && !province.isEmpty()) {
            sb.append(province);
        }
        if (examType != null && !examType.isEmpty()) {
            if (sb.length() > 0) {
                sb.append(" · ");
            }
            sb.append(examType);
        }
        tvExamType.setText(sb.length() == 0 ? "选择考试" : sb.toString());
    }

    /** Shows the message dot when unread > 0 (posted, so it may come from any thread). */
    public final void updateNoticeDot(long unread) {
        runOnUiThread(new NoticeDotRunnable(this, unread));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A second back press within two seconds leaves the app.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            if (now - lastBackPressed > 2000) {
                lastBackPressed = now;
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
