/*
 * Asks a list of header parsers in order for an image's orientation (a) or type (b), returning the
 * first definite answer. Streams without mark support are wrapped in a pooled buffered stream so
 * each parser can read the header from the start.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class a_2 {
  public static int a(ArrayPool pool, InputStream inputStream,
      List<ImageHeaderParser> parsers) throws IOException {
    // A null stream gives -1 rather than an exception.
    if (inputStream == null) {
      return -1;
    }

    final InputStream toUse;
    if (!inputStream.markSupported()) {
      toUse = new RecyclableBufferedInputStream(inputStream, pool);
    } else {
      toUse = inputStream;
    }

    // The 5 MB mark limit bounds how far parsers may read; the reset in finally rewinds to the
    // start for the next parser, even when one throws.
    toUse.mark(1024 * 1024 * 5);

    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        int orientation = parser.getOrientation(toUse, pool);
        // -1 means this parser could not tell, so the loop moves on; -1 is returned if none can.
        if (orientation != -1) {
          return orientation;
        }
      } finally {
        toUse.reset();
      }
    }

    return -1;
  }

  public static ImageType b(ArrayPool pool, InputStream is,
      List<ImageHeaderParser> parsers) throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    final InputStream toUse;
    if (!is.markSupported()) {
      toUse = new RecyclableBufferedInputStream(is, pool);
    } else {
      toUse = is;
    }

    toUse.mark(1024 * 1024 * 5);

    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageType type = parser.getType(toUse);
        // UNKNOWN plays the role -1 plays for orientation.
        if (type != ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        toUse.reset();
      }
    }
    return ImageType.UNKNOWN;
  }
}
