/*
 * Describes a media stream: whether it has video and audio, the video width and height, and the
 * audio sample rate and channel count. All six values are fixed by the constructor, read through
 * getters and listed by toString.
 */
package org.jaltavia.sdk.mediaplayer;

import common.MapBuilder;

public class BRTCMediaPlayerStreamInfo {
    private final boolean hasVideo;
    private final boolean hasAudio;
    private final int videoWidth;
    private final int videoHeight;
    private final int audioSampleRate;
    private final int audioChannels;

    /**
     * No validation is done: width, height, rate and channels are kept as given even when hasVideo
     * or hasAudio is false, so readers should check those flags first.
     */
    public BRTCMediaPlayerStreamInfo(boolean hasVideo, boolean hasAudio, int videoWidth, int videoHeight, int audioSampleRate, int audioChannels) {
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.audioSampleRate = audioSampleRate;
        this.audioChannels = audioChannels;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BRTCMediaPlayerStreamInfo{");
        sb.append("hasVideo=");
        sb.append(hasVideo);
        sb.append(", hasAudio=");
        sb.append(hasAudio);
        sb.append(", videoWidth=");
        sb.append(videoWidth);
        sb.append(", videoHeight=");
        sb.append(videoHeight);
        sb.append(", audioSampleRate=");
        sb.append(audioSampleRate);
        sb.append(", audioChannels=");
        // MapBuilder.buildWithSuffix appends the last field and the closing brace, and its result
        // is what toString returns.
        return MapBuilder.buildWithSuffix(sb, audioChannels, '}');
    }

    public int getAudioChannels() {
        return this.audioChannels;
    }

    public int getAudioSampleRate() {
        return this.audioSampleRate;
    }

    public int getVideoHeight() {
        return this.videoHeight;
    }

    public int getVideoWidth() {
        return this.videoWidth;
    }

    public boolean isHasAudio() {
        return this.hasAudio;
    }

    public boolean isHasVideo() {
        return this.hasVideo;
    }
}
