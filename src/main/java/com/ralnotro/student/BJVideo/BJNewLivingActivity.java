package com.ralnotro.student.BJVideo;

import app.telrezo.StateTracker;
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.livecore.models.LPAnswerSheetOptionModel;
import com.baijiayun.livecore.wrapper.impl.LPPlayerBase;
import android.view.OrientationEventListener;
import android.widget.ImageView;
import android.widget.EditText;
import com.baijiayun.livecore.models.LPLiveProductModel;
import java.util.List;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.LiveSellProductsDialog;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import java.util.ArrayList;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class BJNewLivingActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bj_new_living);
        liveHandler = new Handler(android.os.Looper.getMainLooper(), this::onLiveMessage);
        // Room entry data from CourseVideoLauncher; joining the room goes through the live SDK.
        android.content.Intent in = getIntent();
        roomIdExtra = in.getLongExtra("roomId", 0L);
        signExtra = in.getStringExtra("sign");
        userExtra = in.getSerializableExtra("user");
        courseIdExtra = in.getLongExtra("courseId", 0L);
        scheduleIdExtra = in.getLongExtra("scheduleId", 0L);
        roomName = in.getStringExtra("name");
        startTime = System.currentTimeMillis();
        liveRoom = com.baijiayun.livecore.LiveSDK.enterRoom(this, roomIdExtra, signExtra,
                (com.baijiayun.livebase.models.imodels.IUserModel) userExtra);
        // the room's chat: messages as they arrive, sent with the send button or the keyboard
        chatMessages = new ArrayList<>();
        messageList = findViewById(R.id.rv_live_chat);
        androidx.recyclerview.widget.LinearLayoutManager chatLayout = new androidx.recyclerview.widget.LinearLayoutManager(this);
        messageList.setLayoutManager(chatLayout);
        chatAdapter = new app.telrezo.MessageAdapter(this, chatMessages);
        messageList.setAdapter(chatAdapter);
        inputEdit = findViewById(R.id.et_live_chat_input);
        sendText = findViewById(R.id.tv_live_chat_send);
        // 发送 starts greyed (as the layout draws it) and turns active while the input holds text
        inputEdit.addTextChangedListener(new app.telrezo.SendButtonTextWatcher(this));
        sendText.setOnClickListener(new app.telrezo.ActionClickListener(this, 1));
        inputEdit.setOnEditorActionListener(new app.telrezo.EditorActionListener(this, 0));
        // each message refills the list with the room's messages; at the bottom the list follows
        // them, scrolled up the new-message badge shows (a tap on it goes to the end)
        messageList.addOnScrollListener(new app.telrezo.ChatScrollListener(this, chatLayout));
        newMessageIcon = findViewById(R.id.tv_live_new_message);
        newMessageIcon.setOnClickListener(new app.telrezo.LivingClickListener(this, 0));
        liveRoom.getChatVM().getObservableOfReceiveMessage()
                .map(message -> liveRoom.getChatVM().getMessageList())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new app.telrezo.LivingDataConsumer(this, 3));
        // products: the teacher's list fills the cart (a tap opens the sheet), the product being
        // explained shows as a card over the chat
        goodsCart = findViewById(R.id.tv_live_goods_cart);
        goodsCart.setOnClickListener(new app.telrezo.ActionClickListener(this, 0));
        productExplainLayout = findViewById(R.id.fl_live_product_explain);
        liveRoom.getLiveShowVM().getObservableOfProductList()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new app.telrezo.LivingStateConsumer(this, 4));
        liveRoom.getLiveShowVM().getObservableOfExplainProduct()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new app.telrezo.LivingDataConsumer(this, 4));
        // 表情 opens the room's expressions under the input (a tapped one goes to the room) and
        // closes them again; while they are open a hint stands in for the typing row
        inputMainLayout = findViewById(R.id.ll_live_input_main);
        inputLayout = findViewById(R.id.ll_live_input);
        inputLayout2 = findViewById(R.id.tv_live_emoji_hint);
        emojiSendContainer = findViewById(R.id.fl_live_emoji);
        findViewById(R.id.tv_live_chat_emoji).setOnClickListener(new EmojiToggleListener(this));
        // the teacher's tools: answer sheets (start, end with the result) and lotteries (command
        // lottery to join, then the result's animation), each handled by its consumer
        lotteryCommandLayout = findViewById(R.id.ll_live_lottery_command);
        lotteryCountDownLayout = findViewById(R.id.ll_live_lottery_countdown);
        lotteryCommandText = findViewById(R.id.tv_live_lottery_command);
        lotteryCountDownText = findViewById(R.id.tv_live_lottery_countdown);
        lotteryCommandLayout.setOnClickListener(new app.telrezo.LivingClickListener(this, 1));
        com.baijiayun.livecore.viewmodels.impl.LPToolBoxViewModel toolBox = liveRoom.getToolBoxVM();
        io.reactivex.Scheduler main = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        toolBox.getObservableOfAnswerStart().observeOn(main)
                .subscribe(new app.telrezo.LivingStateConsumer(this, 3));
        toolBox.getObservableOfAnswerEnd().observeOn(main)
                .subscribe(new app.telrezo.LiveEventHandler(this, 2));
        toolBox.getObservableOfCommandLotteryStart().observeOn(main)
                .subscribe(new app.telrezo.LiveEventHandler(this, 1));
        toolBox.getObservableOfLottery().observeOn(main)
                .subscribe(new app.telrezo.LivingTapConsumer(this, 2));
        // the room's controls: back asks before leaving (in full screen it leaves full screen
        // first), full screen turns the screen, the hand (shown when the lesson allows it) asks
        // to speak
        backIcon = findViewById(R.id.iv_back);
        backIcon.setOnClickListener(new app.telrezo.LandscapeClickListener(this));
        findViewById(R.id.iv_full).setOnClickListener(new app.telrezo.FullscreenClickListener(this));
        raiseHands = in.getIntExtra("raiseHands", 0);
        handLayout = findViewById(R.id.rl_hand);
        handIcon = findViewById(R.id.iv_hand);
        countDownText = findViewById(R.id.tv_count_down);
        handLayout.setVisibility(raiseHands == 0 ? View.GONE : View.VISIBLE);
        handLayout.setOnClickListener(new app.telrezo.HandRaiseClickListener(this));
        // a raised hand counts down the teacher's 30 seconds to answer, in seconds beside the hand
        countDownTimer = new CountDownTimer(30000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownText.setText(millisUntilFinished / 1000L + "s");
            }

            @Override
            public void onFinish() {
                countDownText.setText("");
            }
        };
        // speaking: the teacher's invitations, and whether the user's own streams go out
        liveRoom.getSpeakQueueVM().getObservableOfSpeakInvite().observeOn(main)
                .subscribe(new app.telrezo.SpeakEventConsumer(this, 2));
        liveRoom.getRecorder().getObservableOfPublishing().observeOn(main)
                .subscribe(new app.telrezo.SpeakEventConsumer(this, 1));
        // the video pane: the big pane and two small windows (each with its close bar) under the
        // top bar, which holds the online count and the change icon
        videoState = new StateTracker();
        topBar = findViewById(R.id.ll_live_top_bar);
        courseNameText = findViewById(R.id.tv_live_course_name);
        changeIcon = findViewById(R.id.iv_live_change);
        bigContainer = findViewById(R.id.fl_live_big);
        smallContainer = findViewById(R.id.fl_live_small);
        smallVideoContainer = findViewById(R.id.fl_live_small_video);
        smallCloseContainer = findViewById(R.id.ll_live_small_close);
        smallContainer2 = findViewById(R.id.fl_live_small2);
        smallVideoContainer2 = findViewById(R.id.fl_live_small_video2);
        smallCloseContainer2 = findViewById(R.id.ll_live_small_close2);
        // a tap on a pane shows its bars for 5 s, a tap while they show hides them
        bigContainer.setOnClickListener(new app.telrezo.ToggleControlsClickListener(this));
        smallVideoContainer.setOnClickListener(new app.telrezo.ToggleBarClickListener(this));
        smallVideoContainer2.setOnClickListener(new app.telrezo.ToggleFooterClickListener(this));
        // the room's notices: the announcement, how many are in, chat bans, another login, class end
        liveRoom.getObservableOfAnnouncementChange().observeOn(main)
                .subscribe(new app.telrezo.LivingStateConsumer(this, 1));
        liveRoom.getObservableOfUserNumberChange().observeOn(main)
                .subscribe(new app.telrezo.LivingStateConsumer(this, 2));
        liveRoom.getObservableOfForbidAllChatStatus().observeOn(main)
                .subscribe(new app.telrezo.LiveEventHandler(this, 0));
        liveRoom.getObservableOfIsSelfChatForbid().observeOn(main)
                .subscribe(new app.telrezo.LivingTapConsumer(this, 1));
        liveRoom.getObservableOfLoginConflict().observeOn(main)
                .subscribe(new app.telrezo.LivingTapConsumer(this, 3));
        liveRoom.getObservableOfClassEnd().observeOn(main)
                .subscribe(new app.telrezo.LivingDataConsumer(this, 2));
        // the teacher's answer to the raised hand, and the teacher ending the user's speaking
        liveRoom.getSpeakQueueVM().getObservableOfSpeakResponse().observeOn(main)
                .subscribe(new app.telrezo.LivingStateConsumer(this, 5));
        liveRoom.getSpeakQueueVM().getObservableOfMediaControl().observeOn(main)
                .subscribe(new app.telrezo.LiveEventHandler(this, 3));
        // on a large screen, full screen lets the sensor turn the screen
        isAutoRotateEnabled = app.ui2.DeviceTypeUtil.isLargeScreen(this);
        // the PPT fills the big pane and the teacher's video the small window (mode 0); the change
        // icon switches them, each small window's close closes it
        pptView = new PPTView(this);
        videoView = new com.baijiayun.livecore.wrapper.impl.LPVideoView(this);
        switchPptLayout(0);
        changeIcon.setOnClickListener(new app.telrezo.LayoutChangeListener(this));
        findViewById(R.id.tv_live_small_close).setOnClickListener(new app.telrezo.ModeSwitchClickListener(this));
        findViewById(R.id.tv_live_small_close2).setOnClickListener(new app.telrezo.HideViewClickListener(this));
        // the lottery page's close (ClickDispatcher 23) reaches the room through the app's bus
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /** Back does what the back icon does: full screen is left first, else leaving is asked. */
    @Override
    public void onBackPressed() {
        new app.telrezo.LandscapeClickListener(this).onClick(backIcon);
    }

    /** While the room is shown, the user's attendance is refreshed every minute. */
    public java.util.Timer refreshTimer;

    @Override
    protected void onResume() {
        super.onResume();
        refreshTimer = new java.util.Timer();
        refreshTimer.schedule(new app.telrezo.LivingRefreshTask(this), 60000L, 60000L);
    }

    @Override
    protected void onPause() {
        super.onPause();
        refreshTimer.cancel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        released = true;
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        leaveRoom();
        super.onDestroy();
    }

    /** The lottery page closed: it and the egg leave the room's screen. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onMainEventBus(app.model2.Command command) {
        if ("dismissLottery".equals(command.action) && lotteryFragment != null) {
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(lotteryFragment);
            if (lotteryAnimFragment != null) {
                transaction.remove(lotteryAnimFragment);
            }
            transaction.commitAllowingStateLoss();
            lotteryFragment = null;
            lotteryAnimFragment = null;
        }
    }

    public long roomIdExtra;
    public String signExtra;
    public java.io.Serializable userExtra;
    public long courseIdExtra;
    public long scheduleIdExtra;
    public String roomName;

    public LPAnswerModel answerModel;
    public LiveRoom liveRoom;
    public void pauseDelayed() {

    }
    public boolean stopped;
    public boolean released;
    public void showInputPopup() {

    }
    public RecyclerView.Adapter chatAdapter;
    /** Whether the chat list shows its last message (an empty list counts as at the bottom). */
    public boolean chatAtBottom = true;
    public View newMessageIcon;
    /** The cart: shown while the room's list holds a product on shelf; a tap opens the product sheet. */
    public View goodsCart;
    /** Holds the card of the product being explained; the card's close takes it away and hides this. */
    public android.view.ViewGroup productExplainLayout;
    /** The cart keeps clear of the new-message badge: while the badge shows, the cart sits above it. */
    public void updateGoodsCartMargin() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) goodsCart.getLayoutParams();
        int gap = Math.round(8 * getResources().getDisplayMetrics().density);
        int badge = 0;
        if (newMessageIcon.getVisibility() == View.VISIBLE) {
            newMessageIcon.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            badge = newMessageIcon.getMeasuredHeight() + gap;
        }
        params.bottomMargin = gap + badge;
        goodsCart.setLayoutParams(params);
    }
    public app.ui2.ClickThrottle zkConfig = new app.ui2.ClickThrottle();
    public StateTracker videoState;
    public boolean inLiveStage;
    public boolean videoSwapped;
    public View smallContainer;
    public View smallContainer2;
    public boolean secondVideoVisible;
    public FrameLayout bigContainer;
    public FrameLayout smallVideoContainer;
    public FrameLayout smallVideoContainer2;
    public void updateVideoIndex() {

    }
    public int videoMode;
    public View changeIcon;
    /** 0: the PPT into the big pane and the video into the small window; 2: the other way round. */
    public void switchPptLayout(int layout) {
        replaceChildView(bigContainer, layout == 2 ? videoView : pptView);
        replaceChildView(smallVideoContainer, layout == 2 ? pptView : videoView);
    }

    /** The PPT redraws its page once it is laid out in its new place (DispatchRunnable2 12). */
    public void requestPptLayout() {
        if (pptView != null) {
            pptView.post(new app.callbacks2.DispatchRunnable2(12, this, pptView));
        }
    }
    public View smallCloseContainer2;
    public Handler liveHandler;
    public static final int DEFAULT_INDEX = 0;
    public boolean isChatMuted;
    public View lotteryCommandLayout;
    public View lotteryCountDownLayout;
    public CountDownTimer emptyTimer;
    public LotteryAnimFragment lotteryAnimFragment;
    /** The user's streams stop going to the room: the user is off stage. */
    public void stopPublishing() {
        liveRoom.getRecorder().stopPublishing();
        publishing = false;
        inLiveStage = false;
    }
    public IBJYVideoPlayer player;
    public String recordingSign;
    public com.afollestad.materialdialogs.MaterialDialog materialDialog;
    /** Once the room's "isVideoInMain" (videoState) changed, the video (true) or the PPT takes the big pane. */
    public void syncVideoLayout() {
        if (videoState.changed && videoState.lastValue != null) {
            videoMode = videoState.lastValue ? 1 : 0;
            switchPptLayout(videoState.lastValue ? 2 : 0);
        }
    }
    public boolean isStudentActive;
    public View backIcon;
    /** The bar over the video pane that holds the back icon. */
    public View topBar;

    /**
     * The panes' bars (ToggleControls-, ToggleBar- and ToggleFooterClickListener): 4 shows the top
     * bar with the back icon and 5 hides them; 8 and 9 show and hide the first small window's close
     * bar, 6 and 7 the second's. A pending message of the same code is dropped first.
     */
    public boolean onLiveMessage(android.os.Message msg) {
        liveHandler.removeMessages(msg.what);
        switch (msg.what) {
            case 4:
            case 5:
                int shown = msg.what == 4 ? View.VISIBLE : View.GONE;
                backIcon.setVisibility(shown);
                topBar.setVisibility(shown);
                return true;
            case 6:
            case 7:
                smallCloseContainer2.setVisibility(msg.what == 6 ? View.VISIBLE : View.GONE);
                return true;
            case 8:
            case 9:
                smallCloseContainer.setVisibility(msg.what == 8 ? View.VISIBLE : View.GONE);
                return true;
            default:
                return false;
        }
    }
    public View smallCloseContainer;
    /**
     * The hand: on stage it ends speaking; raised, the request to speak is withdrawn; else it asks
     * the teacher to speak (the request's count-down disables the hand).
     */
    public void toggleSpeak() {
        if (inLiveStage) {
            stopPublishing();
        } else if (handRaised) {
            liveRoom.getSpeakQueueVM().cancelSpeakApply();
            handRaised = false;
            countDownTimer.cancel();
            handIcon.setEnabled(true);
            handIcon.setBackgroundResource(R.drawable.ic_video_hand_gray);
            countDownText.setText("");
        } else {
            handRaised = true;
            liveRoom.getSpeakQueueVM().requestSpeakApply(new app.telrezo.SpeakApplyCountDownListener(this));
        }
    }
    public RecyclerView messageList;
    public String lotteryCommand;
    /** The user's microphone (and, unless audioOnly, camera) go to the room: the user is on stage. */
    public void startPublishing(boolean audioOnly) {
        liveRoom.getRecorder().publish();
        liveRoom.getRecorder().attachAudio();
        if (!audioOnly) {
            liveRoom.getRecorder().attachVideo();
        }
        publishing = true;
        inLiveStage = true;
        handRaised = false;
    }
    public boolean focusInputOnTouch;
    public void focusInput() {

    }
    public boolean isPortrait() {
        return false;
    }
    public PopupWindow inputPopup;
    public void showInputWindow() {

    }
    /**
     * Reports the user's attendance in the lesson: action 100 starts it (the answer's key is kept),
     * 101 refreshes it with that key; a refresh before any key starts it instead.
     */
    public void attendCourse(int action) {
        if (action == 101 && android.text.TextUtils.isEmpty(teacherActionUrl)) {
            attendCourse(100);
            return;
        }
        java.util.HashMap<String, Object> data = new java.util.HashMap<>();
        data.put("action", action);
        data.put("courseId", courseIdExtra);
        data.put("itemType", 1);
        data.put("scheduleId", scheduleIdExtra);
        if (action == 101) {
            data.put("actionKey", teacherActionUrl);
        }
        ((com.lzy.okgo.request.PostRequest) new com.ralnotro.student.logging.network.LoggedPostRequest("https://api.example/api/celery/userAttend/add",
                new com.google.gson.Gson().toJson(data)).tag(this).headers("source", "1"))
                .execute(new app.telrezo.LiveDataCallback(this, action));
    }
    public FrameLayout bigVideoContainer;
    public com.baijiayun.videoplayer.ui.widget.DragFrameLayout dragLayout;
    public boolean chatPanelShown;
    public void updateChatLayout(Configuration arg0) {

    }
    public boolean isLandscapeFullscreen(Configuration arg0) {
        return false;
    }
    public boolean modeSwitchLocked;
    public boolean productListChanged;
    public ArrayList<LPLiveProductModel> productList;
    /** Takes the room's current product list; the change is then seen as handled. */
    public void updateProductList(List<LPLiveProductModel> products) {
        productList = products == null || products instanceof ArrayList
                ? (ArrayList<LPLiveProductModel>) products : new ArrayList<>(products);
        productListChanged = false;
        isProductListLoaded = true;
        updateGoodsCartVisibility();
    }
    public LiveSellProductsDialog productDialog;
    /** Sends the typed text to the room's chat and clears the field; blank text is not sent. */
    public void sendMessage2() {
        String text = inputEdit.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        liveRoom.getChatVM().sendMessage(text);
        inputEdit.setText("");

    }
    /** The input closes: the keyboard goes, the field loses focus and the typing row is back. */
    public void hideInput() {
        hideKeyboard(inputEdit);
        inputEdit.clearFocus();
        inputLayout.setVisibility(View.VISIBLE);
        inputLayout2.setVisibility(View.GONE);
    }
    public View lookTeacherArrow;
    /** The input field no longer reacts to gaining or losing focus. */
    public void removeFocusListener() {
        inputEdit.setOnFocusChangeListener(null);
    }
    public Runnable hideInputRunnable;
    public EditText inputEdit;
    public boolean inputSuspended;
    public boolean inputHidden;
    /** Shows or hides the emoji panel under the input. */
    public void setEmojiPanel(boolean shown) {
        emojiSendContainer.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
    public View inputLayout;
    public View inputLayout2;
    public View centerLayout;
    /** The typing row goes back to its place in the input bar (before the emoji hint) if it was taken out. */
    public void restoreInputToContainer() {
        android.view.ViewGroup bar = (android.view.ViewGroup) inputLayout2.getParent();
        if (inputLayout.getParent() != bar) {
            if (inputLayout.getParent() != null) {
                ((android.view.ViewGroup) inputLayout.getParent()).removeView(inputLayout);
            }
            bar.addView(inputLayout, bar.indexOfChild(inputLayout2));
        }
    }
    public static void restoreChatLayout(BJNewLivingActivity activity) {

    }
    public int orientationAngle;
    /**
     * Posted by LiveOrientationListener 200 ms after a sensor angle near landscape: while the sensor
     * still decides, the screen is unlocked to the full sensor.
     */
    public Runnable orientationRunnable = new Runnable() {
        @Override
        public void run() {
            if (isSensorDetecting && isSensorAngle(orientationAngle)) {
                isOrientationDetecting = true;
                cancelOrientationChange();
                setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }
        }
    };

    /** Angles near landscape: 60 to 120 or 240 to 300 degrees; -1 (reset) never. */
    public boolean isSensorAngle(int angle) {
        if (angle == -1) {
            return false;
        }
        return angle >= 60 && angle <= 120 || angle >= 240 && angle <= 300;
    }
    public boolean allChatForbidden;
    public boolean lotteryRunning;
    public TextView lotteryCommandText;
    public TextView lotteryCountDownText;
    public Dialog answerView;
    public LPAnswerModel currentAnswer;
    public Dialog answerResultDialog;
    public int raiseHands;
    public View handLayout;
    public boolean handRaised;
    public ImageView handIcon;
    public TextView countDownText;
    public View cameraView;
    public int savedVideoMode;
    public CountDownTimer countDownTimer;
    public boolean canSend;
    public TextView sendText;
    public ArrayList<IMessageModel> chatMessages;
    public boolean isTeacherVideoOn;
    public void postLayoutRefresh() {

    }
    public void rearrangeViews() {

    }
    public View videoView;
    public boolean isPptInMain() {
        return bigContainer.getChildAt(0) instanceof PPTView;
    }
    public boolean isTeacherPresent;
    public int pendingVideoMode;
    public void arrangeVideoViews() {

    }
    public boolean isVideoHidden;
    public void refocusInput() {

    }
    public boolean isAutoRotateEnabled;
    public boolean isFullscreenMode;
    /** Asks before leaving the room; confirmed, LeaveDialogCallback stops publishing and leaves. */
    public void showExitDialog() {
        if (isFinishing()) {
            return;
        }
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .title(getString(R.string.live_exit_hint_title))
                .content("确定要退出？")
                .positiveText(getString(R.string.live_exit_hint_confirm))
                .negativeText(getString(R.string.live_cancel))
                .onPositive(new app.telrezo.LeaveDialogCallback(this))
                .show();
    }
    /** Full screen ends: the screen turns back to portrait with the system bars. */
    public void exitFullscreen() {
        isFullscreenMode = false;
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    public String teacherActionUrl;
    public boolean isVideoCapTriggered;
    public boolean pendingOrientationChange;
    public boolean startedPortrait;
    public boolean isOrientationDetecting;
    /** The screen is in landscape: the room fills it, without the system bars. */
    public void applyConfiguration() {
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    public boolean isSensorDetecting;
    public OrientationEventListener orientationListener;
    /** The sensor no longer decides the orientation. */
    public void cancelOrientationChange() {
        isSensorDetecting = false;
        orientationAngle = -1;
        liveHandler.removeCallbacks(orientationRunnable);
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }
    public boolean teacherOnClass;
    /** Leaves the live room: the user's streams stop and the room is quit. */
    public void leaveRoom() {
        if (publishing) {
            stopPublishing();
        }
        liveRoom.quitRoom();
    }
    public boolean publishing;
    /** The cart shows while the loaded list holds a product on shelf and the user is not publishing. */
    public void updateGoodsCartVisibility() {
        boolean onShelf = false;
        if (isProductListLoaded && productList != null) {
            for (LPLiveProductModel product : productList) {
                onShelf |= product != null && product.isOnShelf();
            }
        }
        goodsCart.setVisibility(onShelf && !publishing ? View.VISIBLE : View.GONE);
        updateGoodsCartMargin();
    }
    public Dialog dataHolder;
    public LPPlayerBase player2;
    public com.baijiayun.livecore.wrapper.impl.LPVideoView videoView2;
    /** Makes child the only view of container, taking it out of any parent it had. */
    public static void replaceChildView(FrameLayout container, View child) {
        if (container == null || child == null) {
            return;
        }
        if (child.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) child.getParent()).removeView(child);
        }
        container.removeAllViews();
        container.addView(child, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /** The media whose video is shown, and where; the live stream itself is not played here. */
    public String playingMediaId;

    /**
     * Shows the given media in playerContainer: the shared video view is moved into it and its
     * outer container is made visible.
     */
    public void setupVideoPlayer(String mediaId, View videoContainer, FrameLayout playerContainer) {
        playingMediaId = mediaId;
        if (videoContainer != null) {
            videoContainer.setVisibility(View.VISIBLE);
        }
        if (videoView != null && playerContainer != null && videoView.getParent() != playerContainer) {
            replaceChildView(playerContainer, videoView);
        }
    }

    /** The product the teacher is explaining now. */
    public LPLiveProductModel explainingProduct;

    /** Shows the card of the product being explained over the chat; a tap on it opens its page. */
    public void showProductExplain(LPLiveProductModel product) {
        explainingProduct = product;
        productExplainLayout.removeAllViews();
        com.ralnotro.student.Myview.LivingShowProductView card = new com.ralnotro.student.Myview.LivingShowProductView(this, product);
        card.setOnProductClickListener(new app.telrezo.LivingStateConsumer(this, 5));
        productExplainLayout.addView(card, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        productExplainLayout.setVisibility(View.VISIBLE);
        updateGoodsCartVisibility();
    }

    /** A tap on a product of the list opens its page. */
    public void handleProductClick(LPLiveProductModel product) {
        openGoodsDetail(product);
    }

    /** Opens the product's page in the in-app browser; a product without a page opens nothing. */
    public void openGoodsDetail(LPLiveProductModel product) {
        if (product == null || android.text.TextUtils.isEmpty(product.url)) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(this, com.ralnotro.student.Activity.AdWebViewActivity.class);
        intent.putExtra("url", product.url);
        intent.putExtra("title", product.getName());
        intent.putExtra("type", "1");
        startActivity(intent);
    }
    public TextView courseNameText;
    public boolean isOnlineCountShown;
    public long startTime;
    public List<LPAnswerSheetOptionModel> answerOptions;
    public boolean isProductListLoaded;
    public PPTView pptView;
    public void setGoodsTab(boolean arg0) {

    }
    public void showGoodsTab(boolean arg0) {

    }
    public View emojiSendContainer;
    public boolean keepInputOpen;
    public boolean emojiPanelRequested;
    public boolean ignorePopupEvents;
    public View inputMainLayout;
    public EmojiFragment emojiFragment;
    /** Shows or hides the emoji panel (as setEmojiPanel). */
    public void showEmojiPanel(boolean shown) {
        setEmojiPanel(shown);
    }
    /** Closes the chat input (as hideInput). */
    public void closeChatInput() {
        hideInput();
    }
    public LotteryFragment lotteryFragment;

    /**
     * Off stage, the change icon steps on from mode: 0 (the PPT in the big pane) and 1 (the video)
     * swap the panes; 2 and 3 (the small window closed) open it again as 0 and 1.
     */
    public void switchVideoMode(int mode) {
        if (mode == 0) {
            videoMode = 1;
            switchPptLayout(2);
        } else if (mode == 1) {
            videoMode = 0;
            switchPptLayout(0);
        } else if (mode == 2 || mode == 3) {
            videoMode = mode - 2;
        } else {
            return;
        }
        smallContainer.setVisibility(View.VISIBLE);
        changeIcon.setBackgroundResource(R.drawable.ic_video_change);
    }
    public void hideKeyboard(EditText arg0) {
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && arg0 != null) {
            imm.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
        }
    }
    /** The user's speaking ended while the panes were swapped: the swap is undone, then as restoreVideoMode. */
    public void applyVideoMode(int mode) {
        videoSwapped = false;
        restoreVideoMode(mode);
    }

    /**
     * The user's speaking ended: the user's streams stop, the second small window closes and the
     * panes go back to mode (0 or 2: the PPT in the big pane; 1 or 3: the video; 2 and 3 with the
     * small window closed).
     */
    public void restoreVideoMode(int mode) {
        if (publishing) {
            stopPublishing();
        }
        smallContainer2.setVisibility(View.GONE);
        videoMode = mode;
        switchPptLayout(mode == 1 || mode == 3 ? 2 : 0);
        smallContainer.setVisibility(mode == 2 || mode == 3 ? View.GONE : View.VISIBLE);
        changeIcon.setBackgroundResource(mode == 2 ? R.drawable.ic_video_vod
                : mode == 3 ? R.drawable.ic_video_ppt : R.drawable.ic_video_change);
    }
}
