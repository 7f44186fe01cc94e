/*
 * Turns a course schedule into a playback screen. fetchAndPlay requests the schedule's video data,
 * optionally with encry, sign and timestamp parameters. In its callback it plays the first vod
 * offline when a finished local download matches its token, and otherwise hands valid data to
 * launchVideo. launchVideo compares the server timestamp with the device clock, then either calls
 * startCourseVideo or shows a dialog. startCourseVideo branches on live status, third-party live
 * type and vod type to start the live, cloud-playback or plain video activity, or to show a toast
 * or dialog. playFromWebView starts the playback activities directly, without a request.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.BJVideo.VideoPlayActivity;
import com.ralnotro.student.modle.CourseCardingVideo;
import com.ralnotro.student.netUrl.ImageRequests;

import app.adapter.ClickDispatcher;
import app.dialog.CardingDialog;
import app.logging.LogHelper;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.storage.ApiUrls;
import app.ui.menu.ClickRouter;
import ui.listeners.TaggedClickListener;
import videodownload.DownloadHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 课程视频启动逻辑
 * 
 * 业务流程：
 * 1. 通过网络请求获取课程信息（可附带加密、签名和时间戳参数）
 * 2. 检查本地是否有已下载完成的视频，有则播放离线视频
 * 3. 否则校验系统时间，再根据直播状态启动直播或回放页面
 * 4. 处理各种异常情况并提示用户
 */
public final class CourseVideoLauncher {

    // 单例实例
    public static CourseVideoLauncher instance;

    /**
     * 获取单例实例
     * 
     * @return CourseVideoLauncher单例实例
     */
    public static CourseVideoLauncher getInstance() {
        // The instance is created on the first call and reused after that. The public static field
        // can also be read or replaced directly.
        if (instance == null) {
            instance = new CourseVideoLauncher();
        }
        return instance;
    }

    /**
     * 打开课程（基础方式）
     * 
     * 不包含加密和签名参数，直接从服务器获取课程信息并播放，显示下载功能
     * 
     * @param activity Activity上下文
     * @param scheduleId 课程安排ID
     * @param courseId 课程ID
     */
    public final void playCourse(Activity activity, long scheduleId, long courseId) {
        // Null encryption and signature mean fetchAndPlay sends only the two ids, and playback
        // offers the download option.
        fetchAndPlay(activity, scheduleId, courseId, null, null, 0, true);
    }

    /**
     * 带加密和签名参数打开课程
     * 
     * 不显示下载功能
     *
     * @param activity Activity上下文
     * @param scheduleId 课程安排ID
     * @param courseId 课程ID
     * @param encryConfig 加密配置信息
     * @param signConfig 签名配置信息
     * @param timestampConfig 时间戳配置信息
     */
    public final void playCourseEncrypted(AdWebViewActivity activity, long scheduleId, long courseId, String encryConfig, String signConfig, long timestampConfig) {
        // Download is disabled for this entry point. The three values are forwarded unchanged to
        // fetchAndPlay and, on the online paths, into the player intents.
        fetchAndPlay(activity, scheduleId, courseId, encryConfig, signConfig, timestampConfig, false);
    }

    /**
     * 从网络获取课程信息并播放
     * 
     * 业务流程：
     * 1. 构建网络请求参数（课程安排ID、课程ID，以及可选的加密、签名、时间戳参数）
     * 2. 发送网络请求到服务器获取课程信息
     * 3. 解析服务器返回的课程数据
     * 4. 提取视频ID，并按视频Token查找本地下载任务
     * 5. 根据视频状态选择播放方式：
     *    - 如果有本地已下载完成的视频：根据vodType播放离线视频
     *    - 否则调用launchVideo进行在线播放
     * 6. 请求失败时提示用户
     * 
     * @param activity Activity上下文
     * @param scheduleId 课程安排ID
     * @param courseId 课程ID
     * @param encryConfig 加密配置信息（可为null）
     * @param signConfig 签名配置信息（可为null）
     * @param timestampConfig 时间戳配置信息
     * @param showDownload 是否显示下载功能
     */
    public final void fetchAndPlay(Activity activity, long scheduleId, long courseId,String encryConfig, String signConfig, long timestampConfig,boolean showDownload) {
        // 构建HTTP请求参数
        HttpParams params = new HttpParams();
        params.put("courseScheduleId", scheduleId);  // 课程安排ID
        params.put("courseId", courseId);            // 课程ID
        // 如果有加密参数，添加到请求中
        if (encryConfig!=null && signConfig!=null){
            // Reached only when both strings are non-null; timestamp is sent only together with
            // them.
            params.put("encry", encryConfig);        // 加密配置
            params.put("sign", signConfig);          // 签名配置
            params.put("timestamp", timestampConfig); // 时间戳配置
        }

        // 发送GET请求获取课程信息
        ((GetRequest)ImageRequests.get(ApiUrls.getCourseCardingVideoUrl(), params).tag(activity)).execute(new DialogCallback(activity) {
            @Override
            public void onSuccess(HttpResult<String> result) {

                // 解析服务器返回的JSON数据
                Gson gson = new Gson();
                CourseCardingVideo liveDetails;
                String data = result.data;

                try {
                    // Malformed JSON is logged and becomes null, which sends control to the
                    // failure branch below with the generic message.
                    liveDetails = gson.fromJson(result.data, CourseCardingVideo.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    liveDetails = null;
                }

                String message;
                // Only code 200 counts as success. Any other code shows the server's msg instead.
                if (liveDetails != null && liveDetails.getCode() == 200) {  // 请求成功
                    CourseCardingVideo.DataBean data1 = liveDetails.getData();
                    // A 200 response without a data object is still treated as a failure and stops
                    // here.
                    if (data1 == null) {
                        message = "获取课程数据失败";
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // A missing or empty vod list skips the download lookup and goes straight to
                    // the online flow.
                    List<CourseCardingVideo.DataBean.VodsBean> vods = data1.getVods();
                    if (vods == null || vods.isEmpty()) {
                        // 没有视频信息，使用正常播放流程
                        launchVideo(CourseVideoLauncher.this, liveDetails, data1, activity,  encryConfig, signConfig, timestampConfig,showDownload);
                        return;
                    }
                    // 提取视频类型和Token
                    CourseCardingVideo.DataBean.VodsBean vodsBean = vods.get(0);
                    int vodType = vodsBean.getVodType();
                    String videoToken = vodsBean.getToken();

                    // 将视频ID转换为整数
                    int videoId;
                    try {
                        // The offline players take the vod id as an int. A null, non-numeric or
                        // out-of-range id, such as "abc" or "3000000000", abandons the offline
                        // attempt and plays online.
                        videoId = Integer.parseInt(vodsBean.getVodId());
                    } catch (NumberFormatException e) {
                        launchVideo(CourseVideoLauncher.this, liveDetails, data1, activity,  encryConfig, signConfig, timestampConfig,showDownload);
                        return;
                    }
                    
                    // 检查本地是否已有下载的视频
                    DownloadTask downloadTask = null;
                    // Without a token there is nothing to match, so downloadTask stays null and
                    // playback goes online.
                    if (videoToken != null && !videoToken.isEmpty()) {
                        try {
                            // The download manager is looked up through the application context.
                            DownloadManager downloadManager = DownloadHelper.getDownloadManager(activity.getApplicationContext());
                            if (downloadManager != null) {
                                List<DownloadTask> allTasks = downloadManager.getAllTasks();
                                if (allTasks != null && !allTasks.isEmpty()) {
                                    // This is a linear scan over every task. The first task whose
                                    // download model carries the same token is used, and null
                                    // tasks or null models are skipped.
                                    for (DownloadTask task : allTasks) {
                                        if (task == null) continue;
                                        DownloadModel model = task.getVideoDownloadInfo();
                                        if (model != null && Objects.equals(model.videoToken, videoToken)) {
                                            downloadTask = task;
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // 如果查询下载状态失败，继续正常流程
                            e.printStackTrace();
                        }
                    }

                    // 根据视频状态选择播放方式
                    if (downloadTask != null && downloadTask.getVideoDownloadInfo()!=null && downloadTask.getTaskStatus() == TaskStatus.Finish) {
                        // 有本地已下载的视频，根据视频类型选择播放方式
                        if (vodType == 1) {
                            // Only a task in the Finish state counts, so a paused or unfinished
                            // download falls back to online playback. vodType 1 uses the
                            // cloud-playback route and needs both the video and the signal
                            // download info.
                            CommonUtils.startBjPlayback(activity,data1.getRoomId(), videoToken,courseId,data1.getCourseScheduleId(),videoId,data1.getCourseName(),data1.getName(),downloadTask.getVideoDownloadInfo(),downloadTask.getSignalDownloadInfo());

                        } else if (vodType == 2) {
                            // vodType 2 needs only the video download info. Both offline branches
                            // bypass launchVideo, so neither the clock comparison nor the network
                            // check in startCourseVideo applies to them.
                            CommonUtils.playOfflineBjVideo(activity, data1.getRoomId(),courseId,data1.getCourseScheduleId(),videoId,videoToken,data1.getCourseName(),data1.getName(),downloadTask.getVideoDownloadInfo());
                        } else {
                            // 其他类型，使用正常播放流程
                            launchVideo(CourseVideoLauncher.this, liveDetails, data1, activity,  encryConfig, signConfig, timestampConfig,showDownload);
                        }

                    } else {
                        // 没有本地视频，使用正常播放流程
                        launchVideo(CourseVideoLauncher.this, liveDetails, data1, activity,  encryConfig, signConfig, timestampConfig,showDownload);
                    }
                } else {
                    // 请求失败，显示错误信息
                    message = liveDetails != null ? liveDetails.getMsg() : "获取课程数据失败";
                    // A null or empty msg from the server shows no toast at all.
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

    }


    /**
     * 调用百家云SDK播放课程视频
     * <p>
     * 业务流程：
     * 1. 检查是否有活动网络连接
     * 2. 根据直播状态选择播放方式：
     * - 未开始（liveStatus=0）：提示课程未开始
     * - 直播中（liveStatus=1）：启动BJNewLivingActivity直播播放
     * - 回放（liveStatus=2）：根据vodType选择BjPlayBackActivity或VideoPlayActivity，无回放时弹出对话框
     * 3. 传递播放参数（课程ID、安排ID、加密配置等）
     * 4. 处理各种异常情况并提供用户反馈
     *
     * @param data 课程视频数据封装对象
     * @param ac Activity上下文
     * @param encryConfig 加密配置信息（可为null）
     * @param signConfig 签名配置信息（可为null）
     * @param timestampConfig 时间戳配置信息
     * @param showDownload 是否显示下载功能
     */
    @SuppressLint("StaticFieldLeak")
    /**
     * Plays a free-watch video handed over by a web page. Type 1 is a cloud-room playback whose
     * room id is videoId; any other type is a plain video. extra is the title shown.
     */
    public final void playFromWebView(Activity ac, int type, long courseId, String videoId, String token, String extra) {
        Intent intent;
        if (type == 1) {
            intent = new Intent(ac, BjPlayBackActivity.class);
            intent.putExtra("pb_room_id", videoId);
            intent.putExtra("pb_room_token", token);
            // Deploy 2, session "0" and version -1 are the same fixed values that startCourseVideo
            // sends for online cloud playback.
            intent.putExtra("pb_room_deploy", 2);
            intent.putExtra("isOff", false);
            intent.putExtra("pb_room_session_id", "0");
            intent.putExtra("pb_room_version", -1);
        } else {
            intent = new Intent(ac, VideoPlayActivity.class);
            // The token goes under both videoToken and token, as in the online vodType 2 path of
            // startCourseVideo.
            intent.putExtra("videoToken", token);
            intent.putExtra("token", token);
        }
        intent.putExtra("courseId", courseId);
        intent.putExtra("videoId", videoId);
        intent.putExtra("name", extra);
        // Both branches mark playback as online. No encryption, signature or schedule extras are
        // sent from this entry point.
        intent.putExtra("isOffline", false);
        ac.startActivity(intent);
    }

    /**
     * The screen is chosen from liveStatus. 0 toasts "not started", 1 starts the live room, 2
     * starts playback or shows a CardingDialog, and any other value toasts "no video". Only
     * statuses 1 and 2 require an active network. Both act only when thirdLiveType is 3; with any
     * other type they end with no screen and no message.
     */
    public static void startCourseVideo(CourseCardingVideo.DataBean data, Activity ac, String encryConfig, String signConfig, long timestampConfig,boolean showDownload) {
        // 提取视频播放所需的各种参数
        int liveStatus = data.getLiveStatus();                    // 直播状态：0-未开始，1-直播中，2-回放
        boolean hasVod = data.isHasVod();                          // 是否有回放
        data.getStudentUrl();
        String name = data.getName();                             // 课程名称
        long courseScheduleId = data.getCourseScheduleId();       // 课程安排ID
        long courseId = data.getCourseId();                       // 课程ID
        int thirdLiveType = data.getThirdLiveType();              // 第三方直播类型（3-百家云）
        long goodsId = data.getRecommendGoodsId();                // 推荐商品ID
        boolean listenGift = data.isListenGift();                  // 是否监听礼物
        data.getH5url();
        boolean recommendFlag = data.isRecommendFlag();            // 推荐标识
        boolean liveRoomGoodsEnabled = data.isLiveRoomGoodsEnabled(); // 直播间商品是否可用
        boolean configLevel = data.isConfigLevel();                // 配置级别
        
        // 检查网络连接状态
        ConnectivityManager connectivityManager = (ConnectivityManager) ac.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();  // 获取当前活动网络信息
        }
        
        // 根据直播状态选择播放方式
        if (liveStatus == 0) {
            // 直播未开始
            Toast.makeText(ac, "课程未开始", Toast.LENGTH_SHORT).show();

        } else if (liveStatus == 1) {
            // 直播中 - 启动直播页面
            if (activeNetworkInfo == null) {
                Toast.makeText(ac, "请检查网络", Toast.LENGTH_SHORT).show();
            } else {
                if (thirdLiveType == 3) {
                    // 百家云直播
                    String sign = data.getKey();                    // 百家云签名
                    int raiseHands = data.getRaiseHands();          // 举手权限
                    long roomId; // 房间ID
                    try {
                        // A null or non-numeric room id becomes 0, so it is rejected below with a
                        // toast instead of throwing.
                        roomId = Long.parseLong(data.getRoomId());
                    } catch (NumberFormatException e) {
                        roomId = 0;
                    }
                    LPUserModel user = new LPUserModel();           // 用户信息模型
                    user.name = data.getUserName();                 // 用户名
                    user.avatar = data.getUserAvatar();             // 用户头像
                    user.type = LPConstants.LPUserType.Student;     // 用户类型：学生
                    user.groupId = 0;                               // 用户组ID
                    user.number = data.getUid();                    // 用户编号

                    // 验证播放参数的有效性
                    if (roomId <= 0) {
                        Toast.makeText(ac, "room id =" + roomId, Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(sign)) {
                        Toast.makeText(ac, "sign =" + sign, Toast.LENGTH_SHORT).show();
                    } else {
                        // 启动直播页面
                        Intent intent = new Intent(ac, BJNewLivingActivity.class);
                        // Here roomId goes as a long, whereas the playback intents below pass the
                        // room id as the original string.
                        intent.putExtra("roomId", roomId);               // 房间ID
                        intent.putExtra("sign", sign);                   // 签名
                        intent.putExtra("user", user);                   // 用户信息
                        intent.putExtra("courseId", courseId);           // 课程ID
                        intent.putExtra("scheduleId", courseScheduleId); // 课程安排ID
                        intent.putExtra("name", name);                   // 课程名称
                        intent.putExtra("raiseHands", raiseHands);       // 举手权限
                        intent.putExtra("recommandGoodsId", goodsId);    // 推荐商品ID
                        intent.putExtra("recommendFlag", recommendFlag); // 推荐标识
                        intent.putExtra("listenGift", listenGift);       // 监听礼物
                        intent.putExtra("encryConfig", encryConfig);     // 加密配置
                        intent.putExtra("signConfig", signConfig);       // 签名配置
                        intent.putExtra("timestampConfig", timestampConfig); // 时间戳配置
                        intent.putExtra("liveRoomGoodsEnabled", liveRoomGoodsEnabled); // 直播间商品
                        intent.putExtra("configLevel", configLevel);     // 配置级别
                        ac.startActivity(intent);
                        
                    }
                }
            }
        } else if (liveStatus == 2) {
            // 回放 - 启动回放页面
            if (hasVod) {
                // The network check for playback happens only after hasVod is confirmed. Without a
                // vod, the dialog below is shown even when offline.
                if (activeNetworkInfo == null) {
                    Toast.makeText(ac, "请检查网络", Toast.LENGTH_SHORT).show();
                } else {
                    if (thirdLiveType == 3) {
                        // 百家云回放
                        List<CourseCardingVideo.DataBean.VodsBean> vods = data.getVods();
                        // Only the first vod is used. An empty list shows a CardingDialog whose
                        // confirm button is wired with ClickDispatcher and code 2.
                        if (vods != null && !vods.isEmpty()) {
                            CourseCardingVideo.DataBean.VodsBean dataBean = vods.get(0);
                            int vodType = dataBean.getVodType();      // 视频类型
                            String roomId = dataBean.getRoomId();     // 房间ID
                            String videoId = dataBean.getVodId();     // 视频ID
                            List<Long> timeList = data.getPopTime();  // 弹出时间列表
                            String videoToken = dataBean.getToken();  // 视频Token
                            String nickName = LogHelper.resolveString("nickname","");

                            // One VideoPlayerConfig, built from the stored nickname and the
                            // response uid, is sent with either playback type.
                            VideoPlayerConfig videoPlayerConfig = new VideoPlayerConfig(nickName,data.getUid());

                            // 根据视频类型选择不同的播放页面
                            if (vodType == 1) {
                                // 百家云回放 - 启动BjPlayBackActivity
                                String techerThumbnail = data.getTecherThumbnail();  // 缩略图
                                boolean validRoomId;
                                try {
                                    // roomId must parse to a positive long. Null, "abc" and "0"
                                    // all fail and show the invalid room id toast. The string
                                    // itself, not the parsed number, goes into pb_room_id.
                                    validRoomId = roomId != null && Long.parseLong(roomId) > 0;
                                } catch (Exception e) {
                                    validRoomId = false;
                                }
                                if (!validRoomId) {

                                    Toast.makeText(ac, "invalid room id", Toast.LENGTH_SHORT).show();
                                } else if (TextUtils.isEmpty(videoToken)) {

                                    Toast.makeText(ac, "invalid room token", Toast.LENGTH_SHORT).show();
                                } else {

                                    Intent intent = new Intent(ac, BjPlayBackActivity.class);
                                    intent.putExtra("pb_room_id", roomId);            // 房间ID
                                    intent.putExtra("pb_room_token", videoToken);     // 视频Token
                                    intent.putExtra("pb_room_deploy", 2);
                                    intent.putExtra("courseId", courseId);            // 课程ID
                                    intent.putExtra("scheduleId", courseScheduleId);  // 课程安排ID
                                    intent.putExtra("encryConfig", encryConfig);      // 加密配置
                                    intent.putExtra("signConfig", signConfig);        // 签名配置
                                    intent.putExtra("timestampConfig", timestampConfig); // 时间戳配置
                                    intent.putExtra("isOff", false);                  // 是否离线（false-在线播放）
                                    intent.putExtra("videoId", videoId);              // 视频ID
                                    intent.putExtra("name", name);                    // 课程名称
                                    intent.putExtra("techerThumbnail", techerThumbnail); // 缩略图
                                    intent.putExtra("recommandGoodsId", goodsId);     // 推荐商品ID
                                    intent.putExtra("recommendFlag", recommendFlag);  // 推荐标识
                                    intent.putExtra("showDownload", showDownload);           // 是否显示下载功能
                                    // timeList is added only when it is non-empty, so the playback
                                    // screen gets no extra rather than an empty list. The cast
                                    // requires the list object to implement Serializable.
                                    if (timeList != null && timeList.size() > 0) {
                                        intent.putExtra("timeList", (Serializable) timeList); // 弹出时间列表
                                    }
                                    intent.putExtra("listenGift", listenGift);        // 监听礼物
                                    intent.putExtra("isOffline", false);              // 是否离线（false-在线播放）
                                    intent.putExtra("pb_room_session_id", "0");
                                    intent.putExtra("pb_room_version", -1);
                                    intent.putExtra("videoPlayerConfig",videoPlayerConfig);

                                    ac.startActivity(intent);

                                }
                            } else if (vodType == 2) {
                                // 启动VideoPlayActivity
                                Intent intent = new Intent(ac, VideoPlayActivity.class);
                                intent.putExtra("roomId", roomId);                    // 房间ID
                                intent.putExtra("courseId", courseId);                // 课程ID
                                intent.putExtra("scheduleId", courseScheduleId);      // 课程安排ID
                                intent.putExtra("encryConfig", encryConfig);          // 加密配置
                                intent.putExtra("signConfig", signConfig);            // 签名配置
                                intent.putExtra("timestampConfig", timestampConfig);  // 时间戳配置
                                intent.putExtra("videoToken", videoToken);            // 视频Token
                                intent.putExtra("videoId", videoId);                  // 视频ID
                                intent.putExtra("name", name);                        // 课程名称
                                intent.putExtra("isOffline", false);                  // 是否离线（false-在线播放）
                                intent.putExtra("videoId", videoId);                  // 视频ID（重复）
                                intent.putExtra("token", videoToken);                 // Token（重复）
                                intent.putExtra("videoPlayerConfig",videoPlayerConfig);
                                ac.startActivity(intent);

                            }
                        } else {
                            // 视频列表为空，显示对话框
                            CardingDialog cardingDialog = new CardingDialog(ac);
                            cardingDialog.confirmView.setOnClickListener(new ClickDispatcher(cardingDialog, 2));
                            cardingDialog.show();
                        }
                    }
                }
            } else {
                // 回放不可用
                CardingDialog     cardingDialog = new CardingDialog(ac);
                cardingDialog.confirmView.setOnClickListener(new TaggedClickListener(cardingDialog, 12));
                cardingDialog.show();
            }

        } else {

            // Any liveStatus other than 0, 1 or 2 ends here.
            Toast.makeText(ac, "暂无视频", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 校验系统时间后启动视频播放
     * 
     * 系统时间与服务器时间相差不超过5分钟时直接调用startCourseVideo，
     * 否则弹出提示对话框，可前往设置或继续观看
     * 
     * @param launcher 当前启动器实例
     * @param response 服务器返回的课程数据对象
     * @param data 课程数据封装对象
     * @param ac Activity上下文
     * @param encryConfig 加密配置信息（可为null）
     * @param signConfig 签名配置信息（可为null）
     * @param timestampConfig 时间戳配置信息
     * @param showDownload 是否显示下载功能
     */
    public static void launchVideo(CourseVideoLauncher launcher, CourseCardingVideo response, CourseCardingVideo.DataBean data, Activity ac, String encryConfig, String signConfig, long timestampConfig,boolean showDownload) {
        // 检查系统时间是否正确（与服务器时间差不超过5分钟）
        boolean timeIsCorrect = Math.abs((response.getTimestamp() - System.currentTimeMillis()) / (1000 * 60)) <= 5;
        // The time difference is divided by 60000 with truncation toward zero before the absolute
        // value is taken, so anything under six whole minutes passes. A gap of 359,999 ms gives 5
        // and plays; a gap of 360,000 ms gives 6 and shows the dialog. The check works the same
        // whether the device clock is ahead or behind.
        if (timeIsCorrect) {
            // 系统时间正确，可以正常播放
            startCourseVideo(data, ac, encryConfig, signConfig, timestampConfig,showDownload);
        } else {
            // 系统时间不正确，显示时间设置提示对话框
            MaterialDialog.Builder builder = DialogFactory.createCustomDialog(ac,
                    "系统时间不正确，请前往设置",
                    "设置",
                    "继续观看");
            builder.v = new ClickRouter(ac, 3);
            // The listener is given the launcher, the data and every playback parameter, the same
            // inputs that startCourseVideo takes.
            builder.w = new CardingVideoClickListener(launcher, data,ac,encryConfig, signConfig, timestampConfig,showDownload);
            builder.h();
        }
    }


}
