/*
 * Describes a playable media source that can only be created through its nested Builder: callers
 * chain setters, call build, and receive an object whose ten values are final and exposed by
 * getters. The builder's fields are copied at build time, so the same builder can keep being
 * changed and reused without touching sources already built.
 */
package org.jaltavia.sdk.mediaplayer;

import text.StringUtils2;

public class BRTCMediaSource {
    private final int id;
    private final String path;
    private final int loopCount;
    private final boolean publish;
    /**
     * This is the only long field; every other numeric value is an int.
     */
    private final long startTimeMs;
    private final boolean autoPlay;
    private final int videoEncodeWidth;
    private final int videoEncodeHeight;
    private final int videoEncodeFps;
    private final int videoEncodeBitrate;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaSource{");
        sb.append("id: ");
        sb.append(id);
        sb.append(", path: ");
        sb.append(path);
        sb.append(", loopCount: ");
        sb.append(loopCount);
        sb.append(", publish: ");
        sb.append(publish);
        sb.append(", startTimeMs: ");
        sb.append(startTimeMs);
        sb.append(", autoPlay: ");
        sb.append(autoPlay);
        sb.append(", videoEncodeWidth: ");
        sb.append(videoEncodeWidth);
        sb.append(", videoEncodeHeight: ");
        sb.append(videoEncodeHeight);
        sb.append(", videoEncodeFps: ");
        sb.append(videoEncodeFps);
        sb.append(", videoEncodeBitrate: ");
        // StringUtils2.buildWithTail adds the bitrate and the closing brace; a null path shows as
        // null through StringBuilder.append.
        return StringUtils2.buildWithTail(sb, videoEncodeBitrate, "}");
    }

    /**
     * Private, so Builder.build is the only way in. It copies every builder field one by one, so a
     * field added to both classes must also be copied here or it stays at its default.
     */
    private BRTCMediaSource(Builder builder) {
        this.id = builder.id;
        this.path = builder.path;
        this.loopCount = builder.loopCount;
        this.publish = builder.publish;
        this.startTimeMs = builder.startTimeMs;
        this.autoPlay = builder.autoPlay;
        this.videoEncodeWidth = builder.videoEncodeWidth;
        this.videoEncodeHeight = builder.videoEncodeHeight;
        this.videoEncodeFps = builder.videoEncodeFps;
        this.videoEncodeBitrate = builder.videoEncodeBitrate;
    }

    public int getId() {
        return this.id;
    }

    public int getLoopCount() {
        return this.loopCount;
    }

    public String getPath() {
        return this.path;
    }

    public long getStartTimeMs() {
        return this.startTimeMs;
    }

    public int getVideoEncodeBitrate() {
        return this.videoEncodeBitrate;
    }

    public int getVideoEncodeFps() {
        return this.videoEncodeFps;
    }

    public int getVideoEncodeHeight() {
        return this.videoEncodeHeight;
    }

    public int getVideoEncodeWidth() {
        return this.videoEncodeWidth;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public boolean isPublish() {
        return this.publish;
    }

    /**
     * Fields left unset keep Java defaults: zero for numbers, false for the flags and null for
     * path. For example, new Builder().setPath(p).build() gives id 0, loopCount 0, startTimeMs 0
     * and autoPlay false.
     */
    public static class Builder {
        private int id;
        private String path;
        private int loopCount;
        private boolean publish;
        private long startTimeMs;
        private boolean autoPlay;
        private int videoEncodeWidth;
        private int videoEncodeHeight;
        private int videoEncodeFps;
        private int videoEncodeBitrate;

        /**
         * Each call returns a new instance that reflects the builder's current values.
         */
        public BRTCMediaSource build() {
            return new BRTCMediaSource(this);
        }

        /**
         * Setters store the value without checks and return this, so negative sizes or a null path
         * pass straight through.
         */
        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setLoopCount(int loopCount) {
            this.loopCount = loopCount;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setPublish(boolean publish) {
            this.publish = publish;
            return this;
        }

        public Builder setStartTimeMs(long startTimeMs) {
            this.startTimeMs = startTimeMs;
            return this;
        }

        public Builder setVideoEncodeBitrate(int videoEncodeBitrate) {
            this.videoEncodeBitrate = videoEncodeBitrate;
            return this;
        }

        public Builder setVideoEncodeFps(int videoEncodeFps) {
            this.videoEncodeFps = videoEncodeFps;
            return this;
        }

        public Builder setVideoEncodeHeight(int videoEncodeHeight) {
            this.videoEncodeHeight = videoEncodeHeight;
            return this;
        }

        public Builder setVideoEncodeWidth(int videoEncodeWidth) {
            this.videoEncodeWidth = videoEncodeWidth;
            return this;
        }
    }
}
