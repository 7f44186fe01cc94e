package com.luck.picture.lib.compress;

import app.media.stream.BaseMediaSource;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * The media source of one selected item handed to the compressor: b = the item, c = the compressor
 * whose context (c.context) opens content uris.
 */
public class LocalMediaSource extends BaseMediaSource {
    public final LocalMedia b;
    public final Luban c;

    public LocalMediaSource(Luban compressor, LocalMedia media) {
        this.c = compressor;
        this.b = media;
    }

    @Override
    public String getPath() {
        // A cut image is compressed from its cut file, otherwise from the original path.
        return b.j ? b.f : b.b;
    }

    @Override
    public LocalMedia getMedia() {
        return b;
    }
}
