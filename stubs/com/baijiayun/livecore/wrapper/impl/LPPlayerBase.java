// Stand-in for the live-class SDK (com.baijiayun.livecore.wrapper.impl): plays the room members' streams.
package com.baijiayun.livecore.wrapper.impl;

import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPVideoSizeModel;
import com.baijiayun.livecore.models.broadcast.LPPlayCloudVideoModel;
import com.baijiayun.livecore.utils.LPEventHub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Live streams are a service that is not rebuilt: playing a member's video binds the member to a
 * view (which stays empty) and keeps the state the callbacks deliver.
 */
public class LPPlayerBase {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    private final Map<String, LPVideoView> playing = new HashMap<>();
    private final Map<String, Long> streamTimes = new HashMap<>();

    /** Shows the given member's video in the view. */
    public void playVideo(String userId, LPVideoView view) {
        synchronized (playing) {
            playing.put(userId, view);
        }
    }

    public void playAVClose(String userId) {
        synchronized (playing) {
            playing.remove(userId);
        }
    }

    public boolean isPlaying(String userId) {
        synchronized (playing) {
            return playing.containsKey(userId);
        }
    }

    /** Whether the given media list is to be played. */
    public static boolean c(LPPlayerBase player, List medias) {
        return medias != null && !medias.isEmpty();
    }

    public static void b(LPPlayerBase player, LPPlayCloudVideoModel model) {
        player.hub.post(model);
    }

    /** A stream's time for a member. */
    public static void a(LPPlayerBase player, String userId, Long time) {
        synchronized (player.playing) {
            player.streamTimes.put(userId, time);
        }
    }

    /** A member's media changed: a member whose audio and video went off is no longer played. */
    public static void e(LPPlayerBase player, LPMediaModel media) {
        if (media != null && media.getUser() != null && !media.isAudioOn() && !media.isVideoOn()) {
            player.playAVClose(media.getUser().getUserId());
        }
        player.hub.post(media);
    }

    public static void d(LPPlayerBase player, LPVideoSizeModel size) {
        player.hub.post(size);
    }
}
