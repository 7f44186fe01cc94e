/*
 * Declares the graphic-live and branch-hall feature of a live room. It exposes both current-value
 * getters and RxJava streams for config changes, new messages and deletions, plus a paged history
 * request.
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;

import java.util.List;

import io.reactivex.Observable;

public interface LiveEEVM {
    /**
     * Returns the current list, while getObservableOfBranchHallInfoList delivers updates over
     * time.
     */
    List<LPBranchHallListInfo> getBranchHallInfoList();

    LPGraphicLiveConfigModel getGraphicConfig();

    Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList();

    Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange();

    Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage();

    Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage();

    /**
     * The int is the page index and goes straight into the web request.
     */
    Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int i);

    /**
     * Frees whatever the implementation holds.
     */
    void destroy();
}
