/*
 * Converts one upstream value into another by forwarding it to a static method chosen by kind.
 * Most kinds take an LPShortResult for LPWebServer or PlayerDataLoader; kinds 11 and 12 take a
 * ProgressModel, and 13 takes a room document update for PPTView.
 */
package app.mapper;

import com.baijiayun.livecore.models.roomresponse.LPResRoomDocUpdateModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.network.model.ProgressModel;
import com.baijiayun.playback.dataloader.PlayerDataLoader;

import app.contact.functional.EventMapper;

/**
 * Maps a value through the delegating call that {@link #kind} selects.
 */
public final class DocResultMapper implements EventMapper {

    /**
     * Fixed at construction; 17 and any value not listed reach the PlayerDataLoader default, so an
     * unknown kind still casts arg to LPShortResult.
     */
    public final int kind;

    public DocResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) throws Exception {
        switch (kind) {
            case 0: return LPWebServer.C((LPShortResult) arg);
            case 1: return LPWebServer.u((LPShortResult) arg);
            case 2: return LPWebServer.o((LPShortResult) arg);
            case 3: return LPWebServer.d0((LPShortResult) arg);
            case 4: return LPWebServer.t((LPShortResult) arg);
            case 5: return LPWebServer.I((LPShortResult) arg);
            case 6: return LPWebServer.c((LPShortResult) arg);
            case 7: return LPWebServer.b0((LPShortResult) arg);
            case 8: return LPWebServer.A((LPShortResult) arg);
            case 9: return LPWebServer.p((LPShortResult) arg);
            case 10: return LPWebServer.v((LPShortResult) arg);
            case 11: return LPWebServer.c((ProgressModel) arg);
            case 12: return LPWebServer.a((ProgressModel) arg);
            case 13: return PPTView.g((LPResRoomDocUpdateModel) arg);
            case 14: return PlayerDataLoader.n((LPShortResult) arg);
            case 15: return PlayerDataLoader.i((LPShortResult) arg);
            case 16: return PlayerDataLoader.k((LPShortResult) arg);
            default: return PlayerDataLoader.o((LPShortResult) arg);
        }
    }
}
