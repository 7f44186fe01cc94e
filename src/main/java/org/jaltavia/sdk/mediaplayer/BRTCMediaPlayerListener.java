/*
 * Defines the callbacks a media player reports through, each tagged with an int id, plus three
 * enums for events, failure reasons and player states. Each enum offers fromInt, which turns an
 * int index into a constant by declaration order.
 */
package org.jaltavia.sdk.mediaplayer;

import common.MapBuilder;

public interface BRTCMediaPlayerListener {

    enum BRTCMediaPlayerEvent {
        FIRST_DISPLAYED,
        BUFFER_LOW,
        BUFFER_RECOVER,
        SEEK_COMPLETE,
        SEEK_ERROR;

        /**
         * Maps by position in values(), so reordering the constants changes the mapping:
         * fromInt(3) gives SEEK_COMPLETE, while fromInt(5) or fromInt(-1) throws
         * IllegalArgumentException with the index in its message.
         */
        public static BRTCMediaPlayerEvent fromInt(int index) {
            if (index >= 0 && index < values().length) {
                return values()[index];
            }
            throw new IllegalArgumentException(MapBuilder.concat("Invalid index: ", index));
        }
    }

    enum BRTCMediaPlayerReason {
        NONE,
        INVALID_ARGUMENTS,
        OBJ_NOT_INITIALIZED,
        SRC_BUFFER_UNDERFLOW,
        CODEC_NOT_SUPPORTED,
        UNKNOWN;

        /**
         * Accepts 0 to 5, and 5 gives UNKNOWN.
         */
        public static BRTCMediaPlayerReason fromInt(int index) {
            if (index >= 0 && index < values().length) {
                return values()[index];
            }
            throw new IllegalArgumentException(MapBuilder.concat("Invalid index: ", index));
        }
    }

    enum BRTCMediaPlayerState {
        IDLE,
        OPENING,
        OPEN_COMPLETED,
        PLAYING,
        PAUSED,
        PLAY_COMPLETED,
        STOPPED,
        FAILED;

        /**
         * Valid indexes run from 0 to 7, and fromInt(7) gives FAILED.
         */
        public static BRTCMediaPlayerState fromInt(int index) {
            if (index >= 0 && index < values().length) {
                return values()[index];
            }
            throw new IllegalArgumentException(MapBuilder.concat("Invalid index: ", index));
        }
    }

    void onPlayBufferUpdated(int id, long buffered);
    void onPlayProgress(int id, long current, long total);
    void onPlayerEvent(int id, BRTCMediaPlayerEvent event, long params, String msg);
    void onPlayerMediaStats(int id, BRTCMediaPlayerStatistics statistics);
    void onPlayerStateChanged(int id, BRTCMediaPlayerState state, BRTCMediaPlayerReason reason, String msg);
    void onStreamInfo(int id, BRTCMediaPlayerStreamInfo streamInfo);

}
