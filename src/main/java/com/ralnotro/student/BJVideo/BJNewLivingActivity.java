package com.ralnotro.student.BJVideo;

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
import com.baijiayun.playback.bean.models.imodels.IMessageModel;
import java.util.ArrayList;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class BJNewLivingActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_j_new_living);
    }

    public Object answerModel;
    public LiveRoom liveRoom;
    public void pauseDelayed() {

    }
    public boolean stopped;
    public boolean released;
    public void showInputPopup() {

    }
    public RecyclerView.Adapter chatAdapter;
    public boolean chatAtBottom;
    public View newMessageIcon;
    public void updateGoodsCartMargin() {

    }
    public boolean zkConfig;
    public StateTracker videoState;
    public boolean inLiveStage;
    public boolean videoSwapped;
    public View smallContainer;
    public View smallContainer2;
    public Object secondVideoVisible;
    public Object bigContainer;
    public Object smallVideoContainer;
    public FrameLayout smallVideoContainer2;
    public void updateVideoIndex() {

    }
    public int videoMode;
    public View changeIcon;
    public void switchPptLayout(int arg0) {

    }
    public void requestPptLayout() {

    }
    public Object smallCloseContainer2;
    public Handler liveHandler;
    public static final int DEFAULT_INDEX = 0;
    public boolean isChatMuted;
    public boolean isLotteryRunning;
    public View lotteryCommandLayout;
    public View lotteryCountDownLayout;
    public Object emptyTimer;
    public Object lotteryAnimFragment;
    public boolean wasPublishing;
    public void stopPublishing() {

    }
    public Object player;
    public Object recordingSign;
    public boolean materialDialog;
    public void syncVideoLayout() {

    }
    public boolean isStudentActive;
    public Object backIcon;
    public Object smallCloseContainer;
    public void toggleSpeak() {

    }
    public Object messageList;
    public Object lotteryCommand;
    public void startPublishing(boolean arg0) {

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
    public void attendCourse(int arg0) {

    }
    public Object bigVideoContainer;
    public boolean dragLayout;
    public boolean chatPanelShown;
    public void updateChatLayout(Configuration arg0) {

    }
    public boolean isLandscapeFullscreen(Configuration arg0) {
        return false;
    }
    public boolean modeSwitchLocked;
    public int displayMode;
    public boolean productListChanged;
    public Object productList;
    public void updateProductList(ArrayList arg0) {

    }
    public LiveSellProductsDialog productDialog;
    public void sendMessage2() {

    }
    public void hideInput() {

    }
    public View lookTeacherArrow;
    public void removeFocusListener() {

    }
    public Object hideInputRunnable;
    public Object inputEdit;
    public boolean inputSuspended;
    public boolean inputHidden;
    public void setEmojiPanel(boolean arg0) {

    }
    public View inputLayout;
    public View inputLayout2;
    public View centerLayout;
    public void restoreInputToContainer() {

    }
    public static void restoreChatLayout(BJNewLivingActivity activity) {

    }
    public Object orientationAngle;
    public boolean orientationEnabled;
    public Object orientationRunnable;
    public boolean isSensorAngle(int arg0) {
        return false;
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
    public Object handIcon;
    public TextView countDownText;
    public Object cameraView;
    public int savedVideoMode;
    public CountDownTimer countDownTimer;
    public boolean canSend;
    public TextView sendText;
    public ArrayList<IMessageModel> chatMessages;
    public boolean autoScrollEnabled;
    public boolean isTeacherVideoOn;
    public void postLayoutRefresh() {

    }
    public void rearrangeViews() {

    }
    public View videoView;
    public boolean isPptInMain() {
        return false;
    }
    public boolean isTeacherPresent;
    public int pendingVideoMode;
    public void arrangeVideoViews() {

    }
    public Object isVideoHidden;
    public void refocusInput() {

    }
    public boolean isAutoRotateEnabled;
    public boolean isFullscreenMode;
    public void showExitDialog() {

    }
    public void exitFullscreen() {

    }
    public Object teacherActionUrl;
    public boolean isPublishing;
    public boolean isVideoCapTriggered;
    public boolean pendingOrientationChange;
    public Object startedPortrait;
    public boolean isOrientationDetecting;
    public void applyConfiguration() {

    }
    public boolean isSensorDetecting;
    public Object orientationListener;
    public void cancelOrientationChange() {

    }
    public boolean teacherOnClass;
    public void leaveRoom() {

    }
    public Object publishing;
    public void updateGoodsCartVisibility() {

    }
    public Dialog dataHolder;
    public Object player2;
    public View videoView2;
    public void replaceChildView(FrameLayout arg0, View arg1) {

    }
    public TextView courseNameText;
    public boolean isOnlineCountShown;
    public Object startTime;
    public Object answerOptions;
    public boolean isProductListLoaded;
    public Object pptView;
    public void setGoodsTab(boolean arg0) {

    }
    public void showGoodsTab(boolean arg0) {

    }
    public Object emojiSendContainer;
    public boolean keepInputOpen;
    public boolean emojiPanelRequested;
    public boolean ignorePopupEvents;
    public View inputMainLayout;
    public Object emojiFragment;
    public boolean isAllMuted;
    public boolean isSelfMuted;
    public void showEmojiPanel(boolean arg0) {

    }
    public void closeChatInput() {

    }
    public Object lotteryFragment;
}
