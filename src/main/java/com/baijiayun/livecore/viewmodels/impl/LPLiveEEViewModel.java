/*
 * Implements LiveEEVM on top of the SDK context. Each graphic-live stream taps the global
 * broadcast subject, which carries key/value messages. It keeps only messages with one fixed key
 * and parses each value from JSON into the matching model. Branch-hall data and the initial
 * graphic config come from the global view model and the room info. Page requests go to the web
 * server with the room id and token.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.LiveEEVM;

import java.util.List;

import io.reactivex.Observable;

/**
 * destroy is not declared here, so this class gets it from LPBaseViewModel.
 */
public class LPLiveEEViewModel extends LPBaseViewModel implements LiveEEVM {

    public LPLiveEEViewModel(LPSDKContext lPSDKContext) {
        super(lPSDKContext);
    }

    @Override
    public Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange() {
        // Every call builds a new filtered chain on the shared broadcast subject, so each
        // subscriber sees only the broadcasts sent after it subscribes.
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(LPLiveEEViewModel::isGraphicConfigMessage)
                .map(LPLiveEEViewModel::parseGraphicConfigMessage);
    }

    /**
     * These static helpers are declared with "throws Exception" so they fit RxJava's Predicate and
     * Function types. If the value fails to parse in map, the stream ends with onError for that
     * subscriber.
     */
    public static boolean isGraphicConfigMessage(LPKVModel model) throws Exception {
        return "new_graphic_config".equals(model.key);
    }

    public static LPGraphicLiveConfigModel parseGraphicConfigMessage(LPKVModel msg) throws Exception {
        // msg.value is turned into a JSON object first, then Gson binds it to the config model.
        return LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(msg.value), LPGraphicLiveConfigModel.class);
    }

    @Override
    public Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage() {
        // Same pattern as the config stream, but it matches on the "delete_graphic_message" key.
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(LPLiveEEViewModel::isDeleteGraphicMessage)
                .map(LPLiveEEViewModel::parseDeleteGraphicMessage);
    }

    public static boolean isDeleteGraphicMessage(LPKVModel model) throws Exception {
        return "delete_graphic_message".equals(model.key);
    }

    public static LPGraphicDeleteMessageModel parseDeleteGraphicMessage(LPKVModel msg) throws Exception {
        return LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(msg.value), LPGraphicDeleteMessageModel.class);
    }

    @Override
    public Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage() {
        // Same pattern again, matching on the "new_graphic_message" key, with each payload parsed
        // into a content model.
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(LPLiveEEViewModel::isGraphicContentMessage)
                .map(LPLiveEEViewModel::parseGraphicContentMessage);
    }

    public static boolean isGraphicContentMessage(LPKVModel model) throws Exception {
        return "new_graphic_message".equals(model.key);
    }

    public static LPGraphicLiveContentModel parseGraphicContentMessage(LPKVModel msg) throws Exception {
        return LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(msg.value), LPGraphicLiveContentModel.class);
    }

    /**
     * Reads from the same global source that getObservableOfBranchHallInfoList returns.
     */
    @Override // com.baijiayun.livecore.viewmodels.LiveEEVM
    public List<LPBranchHallListInfo> getBranchHallInfoList() {
        return getLPSDKContext().getGlobalVM().getObservableOfBranchHallInfoList().c();
    }

    @Override
    public LPGraphicLiveConfigModel getGraphicConfig() {
        // Taken from the room info held by the context. Later changes arrive through
        // getObservableOfGraphicLiveConfigChange.
        return getLPSDKContext().getRoomInfo().graphicLiveConfig;
    }

    @Override
    public Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList() {
        return getLPSDKContext().getGlobalVM().getObservableOfBranchHallInfoList();
    }

    @Override
    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int pageIndex) {
        // The numeric room id is sent as a string, together with the context's room token and the
        // caller's page index.
        return getLPSDKContext().getWebServer().requestGraphicLiveData(
                String.valueOf(getLPSDKContext().getRoomInfo().roomId),
                getLPSDKContext().getRoomToken(),
                pageIndex);
    }
}
