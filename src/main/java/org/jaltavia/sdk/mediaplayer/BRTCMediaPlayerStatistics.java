/*
 * Holds four int figures for a media player: frame rate, video bitrate, audio bitrate and total
 * bitrate. They are fixed at construction and read through getters, and toString lists them in a
 * braced name=value form.
 */
package org.jaltavia.sdk.mediaplayer;

import common.MapBuilder;

public class BRTCMediaPlayerStatistics {
    private final int frameRate;
    private final int videoBitrate;
    private final int audioBitrate;
    private final int totalBitrate;

    /**
     * Values are stored as given: totalBitrate is not computed from the other two, and nothing
     * checks that it equals their sum.
     */
    public BRTCMediaPlayerStatistics(int frameRate, int videoBitrate, int audioBitrate, int totalBitrate) {
        this.frameRate = frameRate;
        this.videoBitrate = videoBitrate;
        this.audioBitrate = audioBitrate;
        this.totalBitrate = totalBitrate;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BRTCMediaPlayerStatistics{");
        sb.append("frameRate=");
        sb.append(frameRate);
        sb.append(", videoBitrate=");
        sb.append(videoBitrate);
        sb.append(", audioBitrate=");
        sb.append(audioBitrate);
        sb.append(", totalBitrate=");
        return MapBuilder.buildWithSuffix(sb, totalBitrate, '}');
    }

    public int getAudioBitrate() {
        return this.audioBitrate;
    }

    public int getFrameRate() {
        return this.frameRate;
    }

    public int getTotalBitrate() {
        return this.totalBitrate;
    }

    public int getVideoBitrate() {
        return this.videoBitrate;
    }
}
