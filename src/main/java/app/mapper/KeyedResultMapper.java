/*
 * Works like a plain result mapper, but each delegate also receives the captured key string
 * alongside the LPShortResult argument.
 */
package app.mapper;

import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.playback.dataloader.PlayerDataLoader;

import app.contact.functional.EventMapper;

/**
 * Maps a value through the delegating call that {@link #kind} selects, passing {@link #key}
 * along.
 */
public final class KeyedResultMapper implements EventMapper {

    public final int kind;

    public final String key;

    /**
     * Parameter order is key then kind, the reverse of field order. Kinds 0 and 1 use LPWebServer;
     * every other kind uses PlayerDataLoader.
     */
    public KeyedResultMapper(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object apply(Object arg) throws Exception {
        int i = this.kind;
        String str = this.key;
        switch (i) {
            case 0 -> {
                return LPWebServer.b(str, (LPShortResult) arg);
            }
            case 1 -> {
                return LPWebServer.a(str, (LPShortResult) arg);
            }
            default -> {
                return PlayerDataLoader.s(str, (LPShortResult) arg);
            }
        }
    }

}
