/*
 * Retrofit interface for the playback, video-on-demand, logging and download endpoints. Most
 * methods are form-encoded POSTs whose fields come from a map, and their replies are wrapped in
 * LPShortResult. Other methods take a full URL through @Url. These cover statistics pings, SDK
 * version reports, streamed downloads, multipart log uploads, Aliyun log posts and ranged fetches.
 */
package com.baijiayun.network;

import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.playback.bean.ExpressionData;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.bean.mixplayback.PBMixedInfoModel;
import com.baijiayun.playback.bean.models.LPCommentDataModel;
import com.baijiayun.playback.bean.roomOutline.RoomOutlineListBean;
import com.baijiayun.videoplayer.bean.AlbumInfoListModel;
import com.baijiayun.videoplayer.bean.AlbumInfoModel;
import com.baijiayun.videoplayer.bean.CloudVideoItem;
import com.baijiayun.videoplayer.bean.RedPacketBean;
import com.baijiayun.videoplayer.bean.RedPacketConfigBean;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.bean.VideoQuizListModel;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

public interface APIService {

    /**
     * A relative path like this one is resolved against the Retrofit base URL. Every map entry
     * becomes one form field.
     */
    @FormUrlEncoded
    @POST("appapi/playback/getPlayInfo")
    Observable<LPShortResult<PBRoomData>> getLoadRoomInfoObservable(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("vod/video/getPlayUrl")
    Observable<LPShortResult<VideoItem>> getLoadVideoInfoObservable(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appapi/playback/getExpressionInfo")
    Observable<LPShortResult<ExpressionData>> getEmojiInfoObservable(@FieldMap Map<String, String> map);

    /**
     * The leading slash makes Retrofit resolve the path from the host root, so any path segment in
     * the base URL is dropped. The user agent is sent per call.
     */
    @GET("/gs.gif")
    Observable<ResponseBody> requestToStatisticsServer(@Header("User-Agent") String userAgent, @QueryMap Map<String, String> stringStringMap);
    @GET
    Observable<ResponseBody> requestCustomToStatisticsServer(@Url String url, @Header("User-Agent") String userAgent, @QueryMap Map<String, String> stringStringMap);

    @GET
    Observable<ResponseBody> reportSDKVersion(@Url String url, @QueryMap Map<String, String> query);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
    /**
     * Same download, with extra request headers added from the map.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url, @HeaderMap Map<String, String> headers);

    @Multipart
    @POST()
    Observable<ResponseBody> uploadIjkLog(
            @Url String jsonConfig
            , @PartMap Map<String, String> formatParams
            , @PartMap Map<String, RequestBody> multiParams
    );

    /**
     * The API version and JSON content type are fixed headers. The raw body size header is
     * supplied by each caller.
     */
    @Headers(value = {
            "x-log-apiversion: 0.6.0",
            "Content-Type: application/json"})
    @POST
    Observable<ResponseBody> requestToAliYunLogServer(
            @Url String url,
            @Header("x-log-bodyrawsize") String header,
            @Body RequestBody requestBody
    );

    @FormUrlEncoded
    @POST("appapi/playback/getRedPackageConfig")
    Observable<LPShortResult<RedPacketConfigBean>> getRedPackageConfig(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appapi/playback/receiveRedPackage")
    Observable<LPShortResult<RedPacketBean>> receiveRedPackage(@FieldMap Map<String, String> map);

    /**
     * Wrapping the body in Response gives the caller the status code and headers. The Range header
     * asks for a byte range of the file.
     */
    @GET
    Observable<Response<ResponseBody>> getXorSourceData(@Url String url,@Header("Range") String range);

    @FormUrlEncoded
    @POST("appapi/playback/getRoomOutline")
    Observable<LPShortResult<RoomOutlineListBean>> getRoomOutline(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("appapi/video/listVideoKeyFrame")
    Observable<LPShortResult<KeyFrameModel>> getKeyFrameModel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appapi/video/getVideoQuizList")
    Observable<LPShortResult<VideoQuizListModel>> getVideoQuizList(@FieldMap Map<String, String> map);

    /**
     * The server's reply data for a saved answer is read as a plain string.
     */
    @FormUrlEncoded
    @POST("appapi/video/saveVideoQuizStuAnswer")
    Observable<LPShortResult<String>> saveVideoQuizAnswer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appapi/video/playInfoByAlbum")
    Observable<LPShortResult<AlbumInfoModel>> getPlayInfoByAlbum(@FieldMap Map<String, String> map);

    /**
     * The comment endpoints send the token in the Authorization header, separately from the form
     * fields.
     */
    @FormUrlEncoded
    @POST("appapi/video/listVideoComment")
    Observable<LPShortResult<LPCommentDataModel>> getVideoCommentList(@Header("Authorization") String token,
                                                                      @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appapi/video/likeVideoComment")
    Observable<LPShortResult<Boolean>> likeComment(@Header("Authorization") String token,
                                                   @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appapi/video/delVideoComment")
    Observable<LPShortResult<Boolean>> deleteComment(@Header("Authorization") String token,
                                                     @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appapi/video/addVideoComment")
    Observable<LPShortResult<Boolean>> postComment(@Header("Authorization") String token,
                                                   @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appapi/video/albumInfo")
    Observable<LPShortResult<AlbumInfoListModel>> getVideoAlbumInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appapi/playback/albumInfo")
    Observable<LPShortResult<AlbumInfoListModel>> getPlaybackAlbumInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appapi/mixed_playback/getInfo")
    Observable<LPShortResult<PBMixedInfoModel>> getPBMixedInfoObservable(@FieldMap Map<String, String> map);


    /**
     * The reply is parsed into a CloudVideoItem inside LPShortResult.
     */
    @FormUrlEncoded
    @POST("appapi/playback/getVideoPlayInfo")
    Observable<LPShortResult<CloudVideoItem>> getCloudVideoItem(@FieldMap Map<String, String> map);
}
