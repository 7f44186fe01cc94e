package com.luck.picture.lib.compress;

import app.media.stream.BaseMediaSource;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * The media source of one selected item handed to the compressor, whose context opens content
 * uris.
 */
public class LocalMediaSource extends BaseMediaSource {
    public final LocalMedia media;
    public final Luban compressor;

    public LocalMediaSource(Luban compressor, LocalMedia media) {
        this.compressor = compressor;
        this.media = media;
    }

    @Override
    public String getPath() {
        // A cut image is compressed from its cut file, otherwise from the original path.
        return media.j ? media.f : media.b;
    }

    @Override
    public LocalMedia getMedia() {
        return media;
    }
}
