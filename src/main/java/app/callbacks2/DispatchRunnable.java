/*
 * Runs one of twenty-one deferred jobs chosen by taskKind, reading target and argument as the
 * objects that job expects. The jobs include an audio encoding loop, a dispatcher for JSON
 * messages sent from a web page, UI refreshes for activities and adapters, and one-line forwards
 * to chat, player and real-time video calls. The three fields are final, so one instance repeats
 * the same job each time it is run. Each case casts target and argument without checks, so a
 * pairing that does not match taskKind fails with ClassCastException when run.
 */
package app.callbacks2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioDeviceInfo;
import android.media.MediaCodec;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.PreviewView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.playback.ppt.WhiteboardView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectorActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.CouponActivity;
import com.ralnotro.student.Activity.CouponCallback;
import com.ralnotro.student.Activity.CouponcourseListActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.FeatureLivingMoreActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.LogisticsActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.MyCourseCategoryListActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.SaveImageTarget;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.Activity.login.LoginVerifyDialogCallback;
import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.adapter.DownloadAdapter;
import com.ralnotro.student.modle.JsShareBean;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.txIM.ImReminderManager;
import com.ralnotro.student.utils.JZMediaExo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.adapter.LuckAdapter;
import app.callback2.CourseDownloadListener;
import app.materials.MaterialsDeleteRunnable;
import app.model2.Command;
import app.room.MultiCallbackB;
import app.ui2.CourseVideoLauncher;
import app.ui2.DialogFactory;
import app.ui2.EventTracker;
import app.ui2.LocalCache;
import app.ui2.ServerClock;
import app.ui2.WxMiniProgramLauncher;

import java.nio.ByteBuffer;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.sdk.BRTCVideoView;
import org.greenrobot.eventbus.EventBus;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 19 have their own case, and every other value runs
     * setMirrorMode.
     */
    public final int taskKind;
    /**
     * The object the job acts on, such as the encoder engine, an activity, a JS bridge, an adapter
     * or a BRTCImpl; its required type depends on taskKind.
     */
    public final Object target;
    /**
     * Payload for the job, cast per case; for case 7 the cast to Set<String> is unchecked, so
     * element types are only checked as each element is read.
     */
    public final Object argument;

    /**
     * Case 11: casts argument to String and passes it to the completion callback in target; a null
     * argument is passed on as null.
     */
    private final void notifyComplete() {
        ((ImReminderManager.CompletionCallback) target).onComplete((String) argument);
    }

    @Override
    public void run() {
        switch (taskKind) {
            case 0: {
                // Pumps audio from the recorder through the encoder into the muxer until end of stream.
                androidx.camera.core.o_2 engine = (androidx.camera.core.o_2) target;
                // errorHandler only receives failures from the stop calls after the loop; failures
                // inside the loop are logged instead.
                androidx.camera.core.o_2.d_2 errorHandler = (androidx.camera.core.o_2.d_2) argument;
                // Presentation time in microseconds of the last accepted output buffer; a buffer
                // whose time is not strictly greater is dropped, so the muxer receives samples in
                // increasing order.
                long lastTimestampUs = 0L;
                boolean endOfStream = false;
                // Runs until an output buffer carries the end-of-stream flag or x is cleared; if x
                // is already false on entry, nothing is read and the stop sequence runs at once.
                while (!endOfStream && engine.x) {
                    // A set i is consumed and x is cleared, so any input queued in this pass gets
                    // flag 4 and the encoder later emits a buffer with that flag, ending the loop.
                    if (engine.i.get()) {
                        engine.i.set(false);
                        engine.x = false;
                    }
                    MediaCodec audioEncoder = engine.o;
                    // Without the encoder o or v there is nothing to feed, so the pass restarts
                    // without touching any codec; the loop condition is still checked each pass.
                    if (audioEncoder == null || engine.v == null) {
                        continue;
                    }
                    // A timeout of -1 blocks until the encoder frees an input buffer; a negative
                    // index skips input for this pass.
                    int inputBufferIndex = audioEncoder.dequeueInputBuffer(-1L);
                    if (inputBufferIndex >= 0) {
                        ByteBuffer inputBuffer = engine.o.getInputBuffer(inputBufferIndex);
                        inputBuffer.clear();
                        // Fills the cleared input buffer from v with w; a count of zero or less
                        // leaves the buffer dequeued but not queued.
                        int bytesRead = engine.v.read(inputBuffer, engine.w);
                        if (bytesRead > 0) {
                            // Timestamps are System.nanoTime divided by 1000, giving the
                            // microseconds MediaCodec expects; the flag is 0 while x holds and 4,
                            // BUFFER_FLAG_END_OF_STREAM, once x is cleared.
                            engine.o.queueInputBuffer(inputBufferIndex, 0, bytesRead,
                                    System.nanoTime() / 1000, engine.x ? 0 : 4);
                        }
                    }
                    int outputBufferIndex;
                    // Drains every output buffer already available: with a timeout of 0, -1
                    // (INFO_TRY_AGAIN_LATER) means none is ready, which ends the drain so the next
                    // input can be fed.
                    do {
                        outputBufferIndex = engine.o.dequeueOutputBuffer(engine.k, 0L);
                        // -2 is INFO_OUTPUT_FORMAT_CHANGED: the encoder's output format is now
                        // known, so the audio track is added while holding g, the same lock held
                        // around each sample write.
                        if (outputBufferIndex == -2) {
                            synchronized (engine.g) {
                                engine.t = engine.q.addTrack(engine.o.getOutputFormat());
                                // The muxer starts only when both t and s are non-negative;
                                // otherwise continue jumps to the do-while condition, and since -2
                                // is negative the drain ends with r unchanged.
                                if (engine.t < 0 || engine.s < 0)
                                    continue;
                                engine.r = true;
                                engine.q.start();
                            }
                        } else if (outputBufferIndex != -1) {
                            // Example: after a sample at 20000 µs, a buffer stamped 20000 or 19980
                            // takes the drop branch, while 20023 is accepted and becomes the new
                            // last time.
                            if (engine.k.presentationTimeUs > lastTimestampUs) {
                                ByteBuffer outputBuffer = engine.o.getOutputBuffer(outputBufferIndex);
                                // Moves the output buffer to the encoder's offset so
                                // writeSampleData reads from the start of the encoded data.
                                outputBuffer.position(engine.k.offset);
                                // A sample is written only once both tracks exist and only with a
                                // positive size and time; other accepted buffers are released
                                // unwritten, though the end-of-stream check and last time still
                                // update.
                                if (engine.t >= 0 && engine.s >= 0 && engine.k.size > 0
                                        && engine.k.presentationTimeUs > 0L) {
                                    try {
                                        synchronized (engine.g) {
                                            // m records that an audio sample has been written, so
                                            // the info line is logged only while m is still false.
                                            if (!engine.m.get()) {
                                                AppLog.logInfo("VideoCapture", "First audio sample written.");
                                                engine.m.set(true);
                                            }
                                            engine.q.writeSampleData(engine.t, outputBuffer, engine.k);
                                        }
                                    } catch (Exception e) {
                                        AppLog.logError("VideoCapture", "audio error:size=" + engine.k.size + "/offset="
                                                + engine.k.offset + "/timeUs=" + engine.k.presentationTimeUs, null);
                                        e.printStackTrace();
                                    }
                                }
                                // Every dequeued output buffer, written or not, is released back
                                // to the encoder so it can be reused.
                                engine.o.releaseOutputBuffer(outputBufferIndex, false);
                                // Only a buffer that passes the timestamp check can end the loop,
                                // through the end-of-stream flag in k.
                                endOfStream = (engine.k.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                                lastTimestampUs = engine.k.presentationTimeUs;
                            } else {
                                // A dropped buffer leaves lastTimestampUs as it was, so later
                                // buffers are still compared with the last accepted time.
                                AppLog.logWarn("VideoCapture", "Drops frame, current frame's timestamp "
                                        + engine.k.presentationTimeUs + " is earlier that last frame "
                                        + lastTimestampUs, null);
                                engine.o.releaseOutputBuffer(outputBufferIndex, false);
                            }
                        }
                    } while (outputBufferIndex >= 0 && !endOfStream);
                }
                // v and o are stopped in separate try blocks so a failure stopping one still lets
                // the other stop; each failure goes to errorHandler.b with code 1 and a message.
                try {
                    AppLog.logInfo("VideoCapture", "audioRecorder stop");
                    engine.v.stop();
                } catch (IllegalStateException e2) {
                    errorHandler.b(1, "Audio recorder stop failed!", e2);
                }
                try {
                    engine.o.stop();
                } catch (IllegalStateException e3) {
                    errorHandler.b(1, "Audio encoder stop failed!", e3);
                }
                AppLog.logInfo("VideoCapture", "Audio encode thread end");
                // h is set last, after both stops were attempted, whether or not either failed.
                engine.h.set(true);
                break;
            }
            case 1: {
                // Case 1: forwards the surface request to h on the outer instance reached through
                // this$0.
                PreviewView.a handler = (PreviewView.a) target;
                SurfaceRequest surfaceRequest = (SurfaceRequest) argument;
                handler.this$0.h.onSurfaceRequested(surfaceRequest);
                break;
            }
            case 2: {
                WhiteboardView.a.a((WhiteboardView.a) target, (String) argument);
                break;
            }
            case 3: {
                // Case 3: a new MediaPlayer replaces J before loading, so J is set even if
                // setDataSource or prepare throws; then only the trace is printed and W is not
                // called.
                PictureSelectorActivity activity = (PictureSelectorActivity) target;
                String musicPath = (String) argument;
                activity.J = new MediaPlayer();
                try {
                    activity.J.setDataSource(musicPath);
                    // prepare is synchronous, so this blocks until the file at musicPath is ready;
                    // looping is enabled before W runs.
                    activity.J.prepare();
                    activity.J.setLooping(true);
                    activity.W();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                // Case 4: message is a JSON string parsed into JsShareBean; its data is stored on
                // the activity and its action chooses the response. Everything sits in a try that
                // prints and drops exceptions, including the one from a null action reaching
                // equals.
                AdWebViewActivity.JsBridge jsBridge = (AdWebViewActivity.JsBridge) target;
                String message = (String) argument;
                AdWebViewActivity outer = jsBridge.outer;
                try {
                    // A null or empty message does nothing.
                    if (!TextUtils.isEmpty(message)) {
                        JsShareBean jsShareBean = new Gson().fromJson(message, JsShareBean.class);
                        AdWebViewActivity.setShareBean(outer, jsShareBean.getData());
                        // Stops when the stored bean reads back as null after being set from the
                        // message data.
                        if (AdWebViewActivity.getShareBean(outer) == null) {
                            return;
                        }
                        // Each non-empty tracking id is saved to the activity's LocalCache under
                        // its own key; an empty one leaves any earlier value in place.
                        if (!TextUtils.isEmpty(AdWebViewActivity.getShareBean(outer).getUbtOwnerId())) {
                            AdWebViewActivity.getStatusHelper(outer).putString("ubtOwnerId",
                                    AdWebViewActivity.getShareBean(outer).getUbtOwnerId());
                        }
                        if (!TextUtils.isEmpty(AdWebViewActivity.getShareBean(outer).getUbtChannelId())) {
                            AdWebViewActivity.getStatusHelper(outer).putString("ubtChannelId",
                                    AdWebViewActivity.getShareBean(outer).getUbtChannelId());
                        }
                        if (!TextUtils.isEmpty(AdWebViewActivity.getShareBean(outer).getUbtFlowrateId())) {
                            AdWebViewActivity.getStatusHelper(outer).putString("ubtFlowrateId",
                                    AdWebViewActivity.getShareBean(outer).getUbtFlowrateId());
                        }
                        if (!TextUtils.isEmpty(AdWebViewActivity.getShareBean(outer).getUbtActionId())) {
                            AdWebViewActivity.getStatusHelper(outer).putString("ubtActionId",
                                    AdWebViewActivity.getShareBean(outer).getUbtActionId());
                        }
                        if (!TextUtils.isEmpty(AdWebViewActivity.getShareBean(outer).getSellerId())) {
                            LocalCache statusHelper = AdWebViewActivity.getStatusHelper(outer);
                            String sellerId = AdWebViewActivity.getShareBean(outer).getSellerId();
                            // The seller id is stored with the prefix from
                            // LocalCache.SellerIdPrefix in front, not as sent.
                            statusHelper.putString("sellerId", LocalCache.SellerIdPrefix.getPrefix() + sellerId);
                        }
                        String action = jsShareBean.getAction();
                        // Actions are matched in order; the exact checks come first, and the later
                        // SHARE2 and SHARE3 checks use endsWith, so any action ending in those
                        // suffixes reaches them.
                        if (action.equals("SHARE")) {
                            boolean canQQShare = AdWebViewActivity.getShareBean(outer).isShareQQ();
                            boolean canWxShare = AdWebViewActivity.getShareBean(outer).isShareWX();
                            SHARE_MEDIA[] platformList;
                            // Both flags set or only WX gives WEIXIN and WEIXIN_CIRCLE, only QQ
                            // gives QQ and QZONE, and neither gives WEIXIN and QQ.
                            if (canWxShare && canQQShare) {
                                platformList = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
                            } else if (canWxShare) {
                                platformList = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
                            } else if (canQQShare) {
                                platformList = new SHARE_MEDIA[]{SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
                            } else {
                                platformList = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ};
                            }
                            // Type 1 shares plain text, 2 opens the activity's own share dialog
                            // with both flags, 3 shares a web link with thumbnail, title and
                            // description, and any other type shows an error toast.
                            int shareType = AdWebViewActivity.getShareBean(outer).getType();
                            if (shareType == 1) {
                                new ShareAction(outer).setDisplayList(platformList).withText(
                                        AdWebViewActivity.getShareBean(outer).getText()).setCallback(outer.new ShareCallback()).open();
                            } else if (shareType == 2) {
                                AdWebViewActivity.showShareDialog(outer, canWxShare, canQQShare);
                            } else if (shareType == 3) {
                                // The link must start with http, which also admits https;
                                // otherwise a toast is shown and nothing is shared.
                                if (!AdWebViewActivity.getShareBean(outer).getLinkUrl().startsWith("http")) {
                                    outer.showToast("网址错误");
                                    return;
                                }
                                UMImage thumb = new UMImage(outer, AdWebViewActivity.getShareBean(outer).getImgUrl());
                                UMWeb web = new UMWeb(AdWebViewActivity.getShareBean(outer).getLinkUrl());
                                web.setTitle(AdWebViewActivity.getShareBean(outer).getTitle());
                                web.setThumb(thumb);
                                web.setDescription(AdWebViewActivity.getShareBean(outer).getDescription());
                                new ShareAction(outer).setDisplayList(platformList).setCallback(
                                        outer.new ShareCallback()).withMedia(web).open();
                            } else {
                                outer.showToast("参数错误");
                            }
                        } else if (action.equals("COURSE")) {
                            // Course type 1 opens the online details screen; every other type, 0
                            // included, opens the offline one.
                            if (AdWebViewActivity.getShareBean(outer).getCourseType() == 1) {
                                Intent intent = new Intent(outer, CourseDetailsActivity.class);
                                intent.putExtra("courseId", AdWebViewActivity.getShareBean(outer).getCourseId());
                                outer.startActivity(intent);
                            } else {
                                Intent intent = new Intent(outer, OffLineCourseDetailsActivity.class);
                                intent.putExtra("courseId", AdWebViewActivity.getShareBean(outer).getCourseId());
                                outer.startActivity(intent);
                            }
                        } else if (action.equals("COURSE_GROUP")) {
                            Intent intent = new Intent(outer, SubCourseActivity.class);
                            intent.putExtra("goodsGroupId", AdWebViewActivity.getShareBean(outer).getGoodsGroupId());
                            outer.startActivity(intent);
                        } else if (action.equals("COUPON_GOODS")) {
                            Intent intent = new Intent(outer, CouponcourseListActivity.class);
                            intent.putExtra("couponId", AdWebViewActivity.getShareBean(outer).getCouponId());
                            outer.startActivity(intent);
                        } else if (action.equals("MY_COUPON")) {
                            Intent intent = new Intent(outer, CouponActivity.class);
                            outer.startActivity(intent);
                        } else if (action.equals("WULIU")) {
                            Intent intent = new Intent(outer, LogisticsActivity.class);
                            outer.startActivity(intent);
                        } else if (action.equals("TAOKOULING")) {
                            // Needs a non-empty password; for input such as xx∽AbC1234567∽yy the
                            // pattern takes the ten letters or digits between the two ∽ marks,
                            // AbC1234567. Without a match no request is sent.
                            if (!TextUtils.isEmpty(AdWebViewActivity.getShareBean(outer).getCouponPassword())) {
                                String pswCode = AdWebViewActivity.getShareBean(outer).getCouponPassword();
                                Pattern pattern = Pattern.compile("∽([a-zA-Z0-9]{10})∽");
                                Matcher matcher = pattern.matcher(pswCode);
                                if (matcher.find()) {
                                    pswCode = matcher.group(1);
                                    // The extracted code is sent as certificateCode in a GET
                                    // tagged with the bridge, whose reply goes to CouponCallback.
                                    HttpParams params = new HttpParams();
                                    params.put("certificateCode", pswCode, new boolean[0]);
                                    ((GetRequest) ImageRequests.get("https://api.edu-app.example/api/caraway/coupon/bagDetail",
                                            params).tag(jsBridge)).execute(new CouponCallback(jsBridge, outer));
                                }
                            }
                        } else if (action.equals("QIANDAO")) {
                            // Only http or https links, compared ignoring case, are opened in a
                            // browsable VIEW intent; any other scheme, or none, shows an error
                            // toast.
                            Uri signInUri = Uri.parse(AdWebViewActivity.getShareBean(outer).getLinkUrl());
                            String signInScheme = signInUri.getScheme();
                            if (!"http".equalsIgnoreCase(signInScheme) && !"https".equalsIgnoreCase(signInScheme)) {
                                outer.showToast("网址错误");
                                return;
                            }
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setData(signInUri);
                            outer.startActivity(intent);
                        } else if (action.equals("WEIXIN")) {
                            try {
                                // Asks the package manager for the launch intent of the package
                                // named in code; null means it is not installed and shows a toast,
                                // and ActivityNotFoundException shows the same message.
                                Intent intent = outer.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                if (intent != null) {
                                    outer.startActivity(intent);
                                } else {
                                    outer.showToast("检查到您手机没有安装微信，请安装后使用该功能");
                                }
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(outer, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
                            }
                        } else if (action.equals("MY_COURSE_LIST")) {
                            outer.startActivity(new Intent(outer, MyCourseCategoryListActivity.class));
                        } else if (action.equals("SHAREMP")) {
                            AdWebViewActivity.shareMiniProgram(outer,
                                    AdWebViewActivity.getShareBean(outer).getPath(),
                                    AdWebViewActivity.getShareBean(outer).getTitle(),
                                    AdWebViewActivity.getShareBean(outer).getDescription(),
                                    AdWebViewActivity.getShareBean(outer).getThumb());
                        } else if (action.equals("LISTENING")) {
                            // A failed playback launch is dropped without any log.
                            try {
                                CourseVideoLauncher.getInstance().playCourse(jsBridge.outer,
                                        AdWebViewActivity.getShareBean(outer).getLessonId(),
                                        AdWebViewActivity.getShareBean(outer).getCourseId());
                            } catch (Exception e2) {
                            }
                        } else {
                            try {
                                // The remaining actions share one try, so an exception prints its
                                // trace and ends only the current action.
                                if (action.equals("COURSE_LIST")) {
                                    // The sticky event stays available to subscribers that
                                    // register later; this screen then closes.
                                    EventBus.getDefault().postSticky(new Command("courseTag"));
                                    outer.finish();
                                } else if (action.equals("MORELIVING")) {
                                    Intent intent = new Intent(outer, FeatureLivingMoreActivity.class);
                                    outer.startActivity(intent);
                                } else if (action.equals("CLOSE")) {
                                    outer.finish();
                                } else if (action.equals("DOWNLOADAPP")) {
                                    // Opens the app's store page through a market URI; with no
                                    // store app, ActivityNotFoundException becomes a toast.
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("market://details?id=com.ralnotro.student"));
                                        outer.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        outer.showToast("未找到有效的应用市场");
                                    }
                                } else if (action.equals("GUIGEGROUP")) {
                                    Intent intent = new Intent(outer, GuiGeChangeActivity.class);
                                    // The bean's course id is sent under the guigeGoodsId key.
                                    intent.putExtra("guigeGoodsId", AdWebViewActivity.getShareBean(outer).getCourseId());
                                    outer.startActivity(intent);
                                } else if (action.equals("MYCOURSEDETAIL")) {
                                    // Type 1 passes courseId as an extra; other types build the
                                    // intent with MyCourseActivity.createIntent from the same id.
                                    if (AdWebViewActivity.getShareBean(outer).getCourseType() == 1) {
                                        Intent intent = new Intent(outer, MyCourseActivity.class);
                                        intent.putExtra("courseId", AdWebViewActivity.getShareBean(outer).getCourseId());
                                        outer.startActivity(intent);
                                    } else {
                                        Intent intent = MyCourseActivity.createIntent(AdWebViewActivity.getShareBean(outer).getCourseId(), outer);
                                        outer.startActivity(intent);
                                    }
                                } else if (action.endsWith("SHARE2")) {
                                    // Types 1 to 4 pick WEIXIN, WEIXIN_CIRCLE, QQ and SINA for an
                                    // image share, and any other type does nothing; SHARE3 below
                                    // uses the same mapping to share a web page.
                                    int shareType2 = AdWebViewActivity.getShareBean(outer).getType();
                                    if (shareType2 == 1) {
                                        AdWebViewActivity.shareImageUrlToPlatform(outer, SHARE_MEDIA.WEIXIN, AdWebViewActivity.getShareBean(outer).getImageUrl());
                                    } else if (shareType2 == 2) {
                                        AdWebViewActivity.shareImageUrlToPlatform(outer, SHARE_MEDIA.WEIXIN_CIRCLE, AdWebViewActivity.getShareBean(outer).getImageUrl());
                                    } else if (shareType2 == 3) {
                                        AdWebViewActivity.shareImageUrlToPlatform(outer, SHARE_MEDIA.QQ, AdWebViewActivity.getShareBean(outer).getImageUrl());
                                    } else if (shareType2 == 4) {
                                        AdWebViewActivity.shareImageUrlToPlatform(outer, SHARE_MEDIA.SINA, AdWebViewActivity.getShareBean(outer).getImageUrl());
                                    }
                                } else if (action.endsWith("SHARE3")) {
                                    int shareType3 = AdWebViewActivity.getShareBean(outer).getType();
                                    if (shareType3 == 1) {
                                        AdWebViewActivity.shareWebPageToPlatform(outer, SHARE_MEDIA.WEIXIN, AdWebViewActivity.getShareBean(outer));
                                    } else if (shareType3 == 2) {
                                        AdWebViewActivity.shareWebPageToPlatform(outer, SHARE_MEDIA.WEIXIN_CIRCLE, AdWebViewActivity.getShareBean(outer));
                                    } else if (shareType3 == 3) {
                                        AdWebViewActivity.shareWebPageToPlatform(outer, SHARE_MEDIA.QQ, AdWebViewActivity.getShareBean(outer));
                                    } else if (shareType3 == 4) {
                                        AdWebViewActivity.shareWebPageToPlatform(outer, SHARE_MEDIA.SINA, AdWebViewActivity.getShareBean(outer));
                                    }
                                } else if ("SAVEIMAGE".equals(action)) {
                                    // Loads the image at imageUrl as a bitmap through the bridge's
                                    // context and hands it to SaveImageTarget.
                                    EventTracker.glideForContext(jsBridge.context)
                                            .asBitmap()
                                            .load(AdWebViewActivity.getShareBean(outer).getImageUrl())
                                            .into(new SaveImageTarget(jsBridge));
                                } else if ("OPENMP".equals(action)) {
                                    // Opens the mini program at the bean's path, using the fixed
                                    // id string given here.
                                    WxMiniProgramLauncher.launchMiniProgram(outer, "MINI_PROGRAM_ORIGINAL_ID", AdWebViewActivity.getShareBean(outer).getPath());
                                } else if ("MINE".equals(action)) {
                                    // Uses the satisfactionTitle extra of the intent that opened
                                    // this screen, or a fixed default when it is absent, as the
                                    // tag of a Command posted before MainActivity starts.
                                    String tag = outer.getIntent().getStringExtra("satisfactionTitle");
                                    if (tag == null) {
                                        tag = "用户反馈";
                                    }
                                    EventBus.getDefault().post(new Command(tag, 0));
                                    outer.startActivity(new Intent(outer, MainActivity.class));
                                } else if ("userConfirmLogout".equals(action)) {
                                    AdWebViewActivity.showLogoutDialog(outer);
                                } else if ("FreeWatch".equals(action)) {
                                    // Both the video id and token must be non-null, though empty
                                    // strings pass; otherwise a toast asks the user to contact
                                    // support.
                                    if (AdWebViewActivity.getShareBean(outer).getFreeWatchVideoId() != null && AdWebViewActivity.getShareBean(outer).getFreeWatchToken() != null) {
                                        CourseVideoLauncher.getInstance().playFromWebView(jsBridge.outer,
                                                AdWebViewActivity.getShareBean(outer).getFreeWatchType(),
                                                AdWebViewActivity.getShareBean(outer).getCourseId(),
                                                AdWebViewActivity.getShareBean(outer).getFreeWatchVideoId(),
                                                AdWebViewActivity.getShareBean(outer).getFreeWatchToken(),
                                                AdWebViewActivity.getShareBean(outer).getFreeWatchExtra());
                                    } else {
                                        outer.showToast("参数有误，请联系客服");
                                    }
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 5: {
                OffLineCourseDetailsActivity outer2 = (OffLineCourseDetailsActivity) target;
                NewCourseDetailBean.DataBean.GoodsBean targetGoods = (NewCourseDetailBean.DataBean.GoodsBean) argument;
                // Acts only while the screen is alive, the bean is the same object the job was
                // scheduled for, and its status is still 0; a replaced bean or a changed status
                // makes the run do nothing.
                if (!outer2.isFinishing() && !outer2.isDestroyed()
                        && outer2.goodsBean == targetGoods
                        && outer2.goodsBean.getProductStatus() == 0) {
                    // The new status compares sellEndTime with server time projected from
                    // elapsedRealtime, which does not move when the device clock is changed; sales
                    // info and buy buttons are then redrawn from it.
                    outer2.goodsBean.setProductStatus(ServerClock.classifyTimestamp(
                            outer2.goodsBean.getSellEndTime(),
                            outer2.serverClock.projectedAt(SystemClock.elapsedRealtime())));
                    outer2.updateSalesInfo();
                    outer2.updateBuyButtons();
                }
                break;
            }
            case 6: {
                // Case 6: loading and the captcha dialog are dismissed before parsing, so they
                // close even when parsing fails.
                LoginActivity.CaptchaJsBridge captchaJsBridge = (LoginActivity.CaptchaJsBridge) target;
                String jsonBean = (String) argument;
                LoginActivity outer3 = captchaJsBridge.outer;
                outer3.dismissLoading();
                captchaJsBridge.captchaDialog.cancel();
                String jsonResult = null;
                String ticket = null;
                try {
                    JsShareBean jsShareBean2 = new Gson().fromJson(jsonBean, JsShareBean.class);
                    // ret 0 means success, while -1001 and every other nonzero code show different
                    // toasts; each branch ends with break, so control never falls into case 7.
                    int retCode = jsShareBean2.getRet();
                    if (retCode != 0) {
                        if (retCode == -1001) {
                            Toast.makeText(outer3.getApplicationContext(), "验证码加载错误", Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            Toast.makeText(outer3.getApplicationContext(), "请重试~", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        ticket = jsShareBean2.getTicket();
                        jsonResult = jsShareBean2.getRandstr();
                        // codeType 1 sends randstr and ticket straight away; other values first
                        // show the phone code dialog, whose callback receives both.
                        if (outer3.codeType == 1) {
                            LoginActivity.sendCaptchaVerification(outer3, jsonResult, ticket);
                            break;
                        } else {
                            String randstrFinal = jsonResult;
                            MaterialDialog.b_2 builder = DialogFactory.createPhoneCodeDialog(outer3);
                            builder.v = new LoginVerifyDialogCallback(outer3, randstrFinal, ticket);
                            builder.w = new MultiCallbackB(18);
                            builder.h();
                            break;
                        }
                    }
                } catch (Exception e3) {
                    // Malformed JSON or a null parse result ends here with only the trace printed.
                    e3.printStackTrace();
                    break;
                }
            }
            case 7: {
                MaterialsDownloadsActivity outer4 = (MaterialsDownloadsActivity) target;
                Set<String> completedIds = (Set<String>) argument;
                int remaining = 0;
                // Counts ids whose deleteFile returned false, so an empty set gives 0; the count
                // is posted through mainHandler to MaterialsDeleteRunnable, so the follow-up runs
                // on that handler's thread.
                for (String id : completedIds) {
                    if (!outer4.downloader.fileStore.deleteFile(id)) {
                        remaining++;
                    }
                }
                outer4.mainHandler.post(new MaterialsDeleteRunnable(outer4, remaining));
                break;
            }
            case 8: {
                BJNewLivingActivity outer5 = (BJNewLivingActivity) target;
                View keyboardLayoutView = (View) argument;
                // Only while the input popup shows: the view is measured at exactly the screen
                // width with unbounded height, so getMeasuredHeight gives its natural height, and
                // the popup is resized to that width and height.
                if (outer5.inputPopup != null && outer5.inputPopup.isShowing()) {
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(
                            outer5.getResources().getDisplayMetrics().widthPixels,
                            View.MeasureSpec.EXACTLY);
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    keyboardLayoutView.measure(widthSpec, heightSpec);
                    outer5.inputPopup.update(
                            outer5.getResources().getDisplayMetrics().widthPixels,
                            keyboardLayoutView.getMeasuredHeight());
                }
                break;
            }
            case 9: {
                CourseDownloadListener downloadListener = (CourseDownloadListener) target;
                DownloadTask updatedTask = (DownloadTask) argument;
                // A null adapter drops the update.
                DownloadAdapter adapter = downloadListener.fragment.adapter;
                if (adapter != null) {
                    // The whole update holds the adapter's lock; the inner synchronized on the
                    // same object is reentrant in Java and does not block.
                    synchronized (adapter) {
                        String downloadKey = updatedTask.getVideoDownloadInfo().getKey();
                        int itemIndex;
                        synchronized (adapter) {
                            // A key missing from taskIndexMap gives -1, and a stored index at or
                            // past the end of items is also skipped, so a stale map entry never
                            // throws.
                            itemIndex = adapter.taskIndexMap.get(downloadKey) != null
                                    ? adapter.taskIndexMap.get(downloadKey) : -1;
                        }
                        if (itemIndex != -1 && itemIndex < adapter.items.size()) {
                            // Replaces the item, then notifyItemChanged with the task as payload
                            // redraws that row only.
                            adapter.items.set(itemIndex, updatedTask);
                            adapter.notifyItemChanged(itemIndex, updatedTask);
                        }
                    }
                }
                break;
            }
            case 10: {
                LuckAdapter luckAdapter = (LuckAdapter) target;
                View headerView = (View) argument;
                int measuredHeight = headerView.getHeight();
                // Only a positive height that differs from emptyHeight counts, and only while
                // storyList is empty. Example: header 240 with emptyHeight 0 and no stories stores
                // 240 and redraws the last item; a second run at 240 does nothing.
                if (measuredHeight > 0 && luckAdapter.emptyHeight != measuredHeight) {
                    if (luckAdapter.storyList.isEmpty()) {
                        luckAdapter.emptyHeight = measuredHeight;
                        luckAdapter.notifyItemChanged(luckAdapter.getItemCount() - 1);
                    }
                }
                break;
            }
            case 11: {
                notifyComplete();
                break;
            }
            case 12: {
                bindContext();
                break;
            }
            case 13: {
                dispatchChatMessage();
                break;
            }
            case 14: {
                applyDrawable();
                break;
            }
            case 15: {
                refreshMessage();
                break;
            }
            case 16: {
                selectAudioDevice();
                break;
            }
            case 17: {
                bindVideoView();
                break;
            }
            case 18: {
                setVideoEncParam();
                break;
            }
            case 19: {
                setNetworkQosParam();
                break;
            }
            // Any taskKind not matched above, including negatives and values over 19, arrives here
            // and requires a BRTCImpl target.
            default: {
                setMirrorMode();
                break;
            }
        }
    }

    /**
     * Stores the three values as given without checks; a wrong type only shows up when run casts
     * it.
     */
    public DispatchRunnable(int taskKind, Object target, Object argument) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Case 12: hands target as the JZMediaExo and argument as the Context to the static
     * initPlayer.
     */
    private final void bindContext() {
        JZMediaExo.initPlayer((JZMediaExo) target, (Context) argument);
    }

    /**
     * Case 13: target here is a String, passed with the message bean to the static a of
     * TUIChatService.
     */
    private final void dispatchChatMessage() {
        TUIChatService.a((String) target, (TUIMessageBean) argument);
    }

    /**
     * Case 14: passes the ChatView in target and the Drawable in argument to the static a of
     * ChatView.
     */
    private final void applyDrawable() {
        ChatView.a((ChatView) target, (Drawable) argument);
    }

    /**
     * Case 15: passes the list in target and the message bean in argument to the static f of
     * MessageRecyclerView.
     */
    private final void refreshMessage() {
        MessageRecyclerView.f((MessageRecyclerView) target, (TUIMessageBean) argument);
    }

    /**
     * Cases 16 to 19 and the default each pass the BRTCImpl in target and a typed argument to a
     * static call on BRTCImpl.
     */
    private final void selectAudioDevice() {
        BRTCImpl.g0((BRTCImpl) target, (AudioDeviceInfo) argument);
    }

    private final void bindVideoView() {
        BRTCImpl.X((BRTCImpl) target, (BRTCVideoView) argument);
    }

    private final void setVideoEncParam() {
        BRTCImpl.q((BRTCImpl) target, (BRTCDef.BRTCVideoEncParam) argument);
    }

    private final void setNetworkQosParam() {
        BRTCImpl.e0((BRTCImpl) target, (BRTCDef.BRTCNetworkQosParam) argument);
    }

    private final void setMirrorMode() {
        BRTCImpl.y0((BRTCImpl) target, (BRTCDef.BRTCVideoEncodeMirrorMode) argument);
    }
}
