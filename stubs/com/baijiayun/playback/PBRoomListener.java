// Stand-in for the playback SDK's room feature switches (com.baijiayun.playback), no registry serves it.
package com.baijiayun.playback;

/**
 * The features a playback room allows. They come from the vendor server's room settings, which
 * are not rebuilt, so each feature is off.
 */
public class PBRoomListener {
    private boolean playbackQuestionAnswer;
    private boolean preventScreenCapture;

    /** Whether the question-and-answer panel may be opened during playback. */
    public boolean enablePlaybackQuestionAnswer() {
        return playbackQuestionAnswer;
    }

    /** Whether the playback screen must be kept out of screenshots and recordings. */
    public boolean enablePreventScreenCapture() {
        return preventScreenCapture;
    }
}
