/*
 * Lets one Runnable class stand for many deferred actions: the constructor stores a target and an
 * integer kind, and run casts target to the type that kind needs and performs one action on it.
 * The actions range from stopping a background thread and clearing camera state to playing audio,
 * rendering an invite card into a bitmap and updating activity or view state. run keeps no state
 * of its own, so every effect lands on target. Because both fields are final, running the same
 * instance twice repeats the same action on the same object.
 */
package app.callbacks2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.UseCase;

import app.telrezo.PlaybackLaunchListener;
import app.listeners.BaseActivity2;
import app.room.DatabaseStub;
import app.room.QueryStub;
import app.ui2.DensityUtils;
import app.ui2.PayCountdownController;
import app.ui2.PrefsStore;

import cn.jiguang.commons.a.ec_2;
import cn.jzvd.JZMediaSystem;

import com.baijiayun.EglRenderer;
import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.bjyutils.ScreenRecordDetector;
import com.baijiayun.livebase.widgets.BaseMessageSendFragment;
import com.baijiayun.playback.blackboard.BlackboardScrollView;
import com.baijiayun.videoplayer.m1_2;
import com.baijiayun.videoplayer.player.StreamQualityRtmp$a;
import com.luck.picture.lib.PicturePlayAudioActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.ralnotro.student.Activity.InvitFriendsForMoneyActivity;
import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Activity.NoviceGuideVideoActivity;
import com.ralnotro.student.Activity.VideoCollectionActivity;
import com.ralnotro.student.Activity.login.WeChatLoginActivity;
import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerPaperActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Fragment.FamousTeacherVideoListFragment;
import com.ralnotro.student.Myview.HorizontalShortcutView;
import com.ralnotro.student.R;
import com.ralnotro.student.shortVideo.ShortVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.HashSet;

/**
 * {@link Runnable} whose {@code kind} selects which action is run on {@code target}.
 */
public final class RunnableDispatcher implements Runnable {

    /**
     * Picks the case in run; any value above 28 or below 0 reaches the default branch, which
     * expects a countdown controller.
     */
    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // A target whose runtime type does not match its kind's cast makes run throw
        // ClassCastException.
        switch (kind) {
            // quitSafely lets messages that are already due be handled before the thread's looper
            // stops.
            case 0: {
                ((HandlerThread) target).quitSafely();
                return;
            }
            case 1: {
                androidx.camera.core.o_2 owner = (androidx.camera.core.o_2) target;
                // p is cleared whether or not a() returns null. The remaining steps run only when
                // it is non-null: c() is read first, m then gets null with that id, and each
                // listener in a_5 has g() called.
                owner.p = null;
                if (owner.a() != null) {
                    String cameraId = owner.c();
                    owner.m(null, cameraId);
                    for (UseCase.c_2 listener : (HashSet<UseCase.c_2>) owner.a_5) {
                        listener.g();
                    }
                }
                return;
            }
            case 2: {
                ((DatabaseStub) target).getClass();
                Collections.<Void>emptyList();
                throw null;
            }
            case 3: {
                ((QueryStub) target).getClass();
                throw null;
            }
            case 4: {
                ec_2.b((Context) target);
                return;
            }
            case 5: {
                JZMediaSystem.f((JZMediaSystem) target);
                return;
            }
            case 6: {
                EglRenderer.a((EglRenderer) target);
                return;
            }
            case 7: {
                AudioRoutingController.b((AudioRoutingController) target);
                return;
            }
            case 8: {
                ((ScreenRecordDetector) target).dispatchRecordStarted();
                return;
            }
            case 9: {
                ((BaseMessageSendFragment) target).applyEmojiPanelState();
                return;
            }
            case 10: {
                BlackboardScrollView.b((BlackboardScrollView) target);
                return;
            }
            case 11: {
                m1_2.d((m1_2) target);
                return;
            }
            case 12: {
                StreamQualityRtmp$a.a((StreamQualityRtmp$a) target);
                return;
            }
            case 13: {
                // Create, prepare and start a looping MediaPlayer for the activity's audio path.
                PicturePlayAudioActivity activity = (PicturePlayAudioActivity) target;
                String path = activity.n;
                // The player is stored on the activity before setDataSource, so activity.o refers
                // to it even if a later step fails.
                MediaPlayer player = new MediaPlayer();
                activity.o = player;
                try {
                    player.setDataSource(path);
                    // prepare() blocks until the source is ready on whatever thread runs this. Q()
                    // is reached only if setDataSource, prepare and setLooping all succeed.
                    activity.o.prepare();
                    activity.o.setLooping(true);
                    activity.Q();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 14: {
                PictureSelectorActivity.c_2 holder = (PictureSelectorActivity.c_2) target;
                holder.this$0.c0(holder.a);
                return;
            }
            case 15: {
                // InvitFriendsForMoneyActivity — lay out the invite card off-screen and keep its drawing cache.
                InvitFriendsForMoneyActivity activity = (InvitFriendsForMoneyActivity) target;

                // Inflating with a null parent gives a detached view, so it is never on screen and
                // has to be measured and laid out by hand below.
                View tempView = LayoutInflater.from(activity).inflate(R.layout.item_invit_friend, null);
                ImageView ivBg = (ImageView) tempView.findViewById(R.id.iv_bg);
                ImageView ivQRCode = (ImageView) tempView.findViewById(R.id.iv_QRcode);
                CircleImageView ivHead = (CircleImageView) tempView.findViewById(R.id.iv_touxiang);
                TextView tvDay = (TextView) tempView.findViewById(R.id.id_day_num);
                TextView tvName = (TextView) tempView.findViewById(R.id.tv_nickname);
                LinearLayout llBottom = (LinearLayout) tempView.findViewById(R.id.ll_bottom_view);
                tvDay.setText("已在示例学院学习 " + activity.inviteInfo.getLearnDays() + " 天");
                tvName.setText(activity.inviteInfo.getNickname());
                ivBg.setImageBitmap(activity.bgBitmap);
                ivHead.setImageBitmap(activity.avatarBitmap);
                ivQRCode.setImageBitmap(activity.qrCodeBitmap);
                // The drawing cache is enabled before layout so that buildDrawingCache can fill it
                // afterwards.
                tempView.setDrawingCacheEnabled(true);

                // UNSPECIFIED specs let the bottom strip report its natural size without a parent
                // limit.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                llBottom.measure(widthSpec, heightSpec);
                int height = llBottom.getMeasuredHeight();
                int itemWidth = llBottom.getMeasuredWidth();
                // Width is the midpoint of the screen width and the strip width. For a 1080-pixel
                // screen and a 600-pixel strip, (1080 + 600) / 2 = 840, and integer division drops
                // any half pixel.
                int width = (DensityUtils.getScreenWidth() + itemWidth) / 2;

                int tempWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                // The card is given exactly width across and width plus the strip's height down;
                // with a 200-pixel-high strip in the example above, that is 840 by 1040.
                int tempHeightSpec = View.MeasureSpec.makeMeasureSpec(width + height, View.MeasureSpec.EXACTLY);
                tempView.measure(tempWidthSpec, tempHeightSpec);
                // The view needs a layout at its measured size before its drawing cache can be
                // built.
                tempView.layout(0, 0, tempView.getMeasuredWidth(), tempView.getMeasuredHeight());
                tempView.buildDrawingCache();
                // The cached bitmap is stored on the activity as posterBitmap.
                Bitmap bitmap = tempView.getDrawingCache();
                activity.posterBitmap = bitmap;
                return;
            }
            case 16: {
                // stickyFilterEnabled acts as a one-shot flag: the first run shows the container,
                // scrolls to position 2 with offset 0 and clears the flag, so later runs only call
                // updateStickyVisibility.
                LuckActivity activity = (LuckActivity) target;
                if (activity.stickyFilterEnabled) {
                    activity.stickyFilterContainer.setVisibility(View.VISIBLE);
                    activity.scrollLayoutManager.scrollToPositionWithOffset(2, 0);
                    activity.stickyFilterEnabled = false;
                }
                activity.updateStickyVisibility();
                return;
            }
            case 17: {
                // The activity is held through its BaseActivity2 type, which provides
                // dismissProgressDialog.
                BaseActivity2 activity = (NoviceGuideVideoActivity) target;
                activity.dismissProgressDialog();
                return;
            }
            case 18: {
                VideoCollectionActivity.reapplyListWidth((VideoCollectionActivity) target);
                return;
            }
            case 19: {
                ((WeChatLoginActivity) target).backPressedOnce = false;
                return;
            }
            case 20: {
                MaterialsDownloadsActivity activity = (MaterialsDownloadsActivity) target;
                activity.refreshUi();
                return;
            }
            case 21: {
                QuestionAnswerActivity activity = (QuestionAnswerActivity) target;
                activity.finish();
                return;
            }
            case 22: {
                // The submitting flag blocks a second submission: when it is already true, neither
                // the dialog state nor submitPaper is touched.
                QuestionBankAnswerPaperActivity activity = (QuestionBankAnswerPaperActivity) target;
                if (!activity.submitting) {
                    activity.setTimeoutDialogState(false);
                    activity.submitPaper();
                }
                return;
            }
            case 23: {
                // The input popup is shown only while the activity is neither stopped nor
                // released, so a run after teardown does nothing.
                BJNewLivingActivity activity = (BJNewLivingActivity) target;
                if (!activity.stopped && !activity.released) {
                    activity.showInputPopup();
                }
                return;
            }
            case 24: {
                PlaybackLaunchListener host = (PlaybackLaunchListener) target;
                host.activity.videoView.getDuration();
                return;
            }
            case 25: {
                CourseDetails2Fragment fragment = (CourseDetails2Fragment) target;
                // Saves the fragment's categoryName under the userLastCourseCategory key.
                PrefsStore.getInstance().putString("userLastCourseCategory", fragment.categoryName);
                return;
            }
            case 26: {
                FamousTeacherVideoListFragment.relayoutGrid((FamousTeacherVideoListFragment) target);
                return;
            }
            case 27: {
                HorizontalShortcutView view = (HorizontalShortcutView) target;
                view.recalculateItemWidth();
                return;
            }
            case 28: {
                ShortVideoView view = (ShortVideoView) target;
                view.poster.setVisibility(View.GONE);
                return;
            }
            // The default covers kind 29 and every other unlisted value, treating target as a
            // countdown controller and refreshing its state.
            default: {
                PayCountdownController countdown = (PayCountdownController) target;
                countdown.refreshState();
            }
        }
    }
}
