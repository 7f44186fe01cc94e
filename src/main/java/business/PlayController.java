/*
 * Tracks one cast session's status, seek position, stop reason and episode list for its play info.
 * Session-scoped calls (seek, pause, appending to and clearing the play list) act only when the
 * given id matches playInfo.b(). Resume and stop ignore ids. Pause moves PLAYING to PAUSED, resume
 * moves PAUSED back to PLAYING, and stop sets STOPPED from any status.
 */
package business;

import com.hpplay.sdk.source.bean.DramaInfoBean;
import com.hpplay.sdk.source.bean.a_2;

import java.util.ArrayList;
import java.util.List;

import cast.CastPlayer;

/** Controls one cast session: its play info, its state and the receiver's player. */
public class PlayController {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_READY = 1;
    public static final int STATUS_PLAYING = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_STOPPED = 4;

    public a_2 playInfo;
    public int status = STATUS_IDLE;
    public CastPlayer castPlayer = new CastPlayer();
    public int position;
    public int stopReason;
    public final List<DramaInfoBean> playList = new ArrayList<>();

    public PlayController(a_2 playInfo) {
        this.playInfo = playInfo;
    }

    public boolean isReady() {
        return status == STATUS_READY || status == STATUS_PLAYING || status == STATUS_PAUSED;
    }

    /**
     * A null id matches only a play info whose b() is null; with no play info nothing matches.
     */
    private boolean isSession(String sessionId) {
        return playInfo != null && (sessionId == null ? playInfo.b() == null : sessionId.equals(playInfo.b()));
    }

    public void seek(String sessionId, int position) {
        if (isSession(sessionId)) {
            this.position = position;
        }
    }

    public void pause(String sessionId) {
        if (isSession(sessionId) && status == STATUS_PLAYING) {
            status = STATUS_PAUSED;
        }
    }

    public void resume() {
        if (status == STATUS_PAUSED) {
            status = STATUS_PLAYING;
        }
    }

    public void stop(int reason) {
        stopReason = reason;
        status = STATUS_STOPPED;
    }

    /** Adds episodes to the session's play list; offset is where they go, total the list's full size. */
    public void appendPlayList(String sessionId, DramaInfoBean[] dramas, int total, int offset, int delay) {
        if (!isSession(sessionId) || dramas == null) {
            return;
        }
        // Clamps offset into 0..size, e.g. offset 10 on a 3-item list inserts at index 3, the end.
        int at = Math.max(0, Math.min(offset, playList.size()));
        for (DramaInfoBean drama : dramas) {
            // A positive total caps the list size, and total 0 or less means no cap; e.g. total 5,
            // size 4, three dramas: only the first is added.
            if (playList.size() >= total && total > 0) {
                break;
            }
            playList.add(at++, drama);
        }
    }

    public void clearPlayList(String sessionId) {
        if (isSession(sessionId)) {
            playList.clear();
        }
    }
}
