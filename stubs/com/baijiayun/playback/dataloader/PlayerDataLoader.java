// Stand-in for the vendor SDK class com.baijiayun.playback.dataloader.PlayerDataLoader (no registry serves it).
package com.baijiayun.playback.dataloader;

public class PlayerDataLoader {
    private static PlayerDataLoader instance;

    /** The one loader of the app. */
    public static synchronized PlayerDataLoader getInstance(android.content.Context context) {
        if (instance == null) {
            instance = new PlayerDataLoader();
        }
        return instance;
    }

    /**
     * The videos of an album. The video cloud is not reachable from here, so the stream fails
     * with an IOException (callers show their album error).
     */
    public io.reactivex.Observable<java.util.List<com.baijiayun.videoplayer.bean.AlbumInfoModel>> getObservableOfAlbumInfoVideoList(String albumNo) {
        return io.reactivex.Observable.error(new java.io.IOException("video service unavailable: album " + albumNo));
    }

    /** Where the video cloud answers: the backend stand-in. */
    static final String VIDEO_CLOUD = "https://api.example/";
    private static final okhttp3.OkHttpClient CLIENT = new okhttp3.OkHttpClient();

    /**
     * The info of one video (title, length, slides), as the video cloud's vod/video/getPlayUrl
     * answers it for the video's id and play token. When the cloud cannot be reached or refuses,
     * none is given (the stream just ends).
     */
    public io.reactivex.Observable<com.baijiayun.videoplayer.bean.VideoItem> getLoadVideoInfoObservable(long videoId, String token, String password, boolean preload) {
        return loadVideoInfo(new okhttp3.FormBody.Builder().add("videoId", String.valueOf(videoId))
                .add("token", token == null ? "" : token).add("password", password == null ? "" : password).build());
    }

    /** The info of a playback room's recording (title, length), as vod/video/getPlayUrl answers it for the room's id and token. */
    public io.reactivex.Observable<com.baijiayun.videoplayer.bean.VideoItem> getLoadVideoInfoObservable(long roomId, String token) {
        return loadVideoInfo(new okhttp3.FormBody.Builder().add("room_id", String.valueOf(roomId)).add("token", token == null ? "" : token).build());
    }

    private io.reactivex.Observable<com.baijiayun.videoplayer.bean.VideoItem> loadVideoInfo(okhttp3.FormBody form) {
        return io.reactivex.Observable.<com.baijiayun.videoplayer.bean.VideoItem>create(emitter -> {
            okhttp3.Request request = new okhttp3.Request.Builder().url(VIDEO_CLOUD + "vod/video/getPlayUrl").post(form).build();
            try (okhttp3.Response response = CLIENT.newCall(request).execute()) {
                com.google.gson.JsonObject answer = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
                if (answer.has("data") && answer.get("code").getAsInt() == 200) {
                    emitter.onNext(new com.google.gson.Gson().fromJson(answer.get("data"), com.baijiayun.videoplayer.bean.VideoItem.class));
                }
            } catch (java.io.IOException | RuntimeException e) {
                // no info without the cloud
            }
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * The outline of a playback room (PPT points and marks), as the playback service's
     * appapi/playback/getRoomOutline answers it for the room's id and token. When the service cannot
     * be reached or refuses, none is given (the stream just ends).
     */
    public io.reactivex.Observable<com.baijiayun.playback.bean.roomOutline.RoomOutlineListBean> getObservableOfRoomOutline(long roomId, String token) {
        return io.reactivex.Observable.<com.baijiayun.playback.bean.roomOutline.RoomOutlineListBean>create(emitter -> {
            okhttp3.FormBody form = new okhttp3.FormBody.Builder().add("room_id", String.valueOf(roomId))
                    .add("token", token == null ? "" : token).build();
            okhttp3.Request request = new okhttp3.Request.Builder().url(VIDEO_CLOUD + "appapi/playback/getRoomOutline").post(form).build();
            try (okhttp3.Response response = CLIENT.newCall(request).execute()) {
                com.google.gson.JsonObject answer = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
                if (answer.has("data") && answer.get("code").getAsInt() == 200) {
                    emitter.onNext(new com.google.gson.Gson().fromJson(answer.get("data"), com.baijiayun.playback.bean.roomOutline.RoomOutlineListBean.class));
                }
            } catch (java.io.IOException | RuntimeException e) {
                // no outline without the service
            }
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /** The play info (player token) of one video of an album: none is given without the video cloud. */
    public io.reactivex.Observable<com.baijiayun.videoplayer.bean.AlbumInfoModel> getObservableOfPlayInfoByAlbum(String albumNo, String videoId) {
        return io.reactivex.Observable.empty();
    }

    public static Object v(java.io.File p0, java.io.File p1, okhttp3.ResponseBody p2) { return null; }
    public static Object c(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object p(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object e(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object d(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object h(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object s(java.lang.String p0, com.baijiayun.network.model.LPShortResult p1) { return null; }
    public static Object n(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object i(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object k(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object o(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object w(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object b(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object m(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object r(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object a(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static Object f(com.baijiayun.network.model.LPShortResult p0) { return null; }
    /**
     * Loads a playback video's data from the vendor's server. The server is not rebuilt: the
     * request finishes with no data.
     */
    public static void j(PlayerDataLoader loader, com.baijiayun.videoplayer.n0_2 request, io.reactivex.ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }

    /** Loads the playback's signal data from the vendor's server (not rebuilt): finishes empty. */
    public static void l(io.reactivex.ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }

    /**
     * Subscribe body of the loader's local-file source (the cached data file and its target). No
     * playback data exists here, so the subscriber is told nothing.
     */
    public static void q(java.io.File source, java.io.File target, Object emitter) {
    }
}
