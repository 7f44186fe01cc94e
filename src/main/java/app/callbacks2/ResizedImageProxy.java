/*
 * Wraps another image proxy but reports its own size: the given Size, or the source's size when
 * that is null. Alongside the size it reports a crop rect covering the whole reported area and the
 * supplied capture info.
 */
package app.callbacks2;

import android.graphics.Rect;
import android.util.Size;

public final class ResizedImageProxy extends androidx.camera.core.e_2 {
   public final int height;
   public final CaptureInfo sourceInfo;
   public final int width;

   public ResizedImageProxy(androidx.camera.core.k_2 source, Size size, CaptureInfo sourceInfo) {
      super(source);
      // For a null size, super's getters are called directly, so the source's own dimensions are
      // copied before this class's getters take over.
      if(size == null) {
         this.width = super.getWidth();
         this.height = super.getHeight();
      } else {
         this.width = size.getWidth();
         this.height = size.getHeight();
      }

      this.sourceInfo = sourceInfo;
   }

   @Override
   public final synchronized Rect C() {
      // The crop always spans the full reported area. For example, a 640x480 size gives Rect(0, 0,
      // 640, 480), and any crop on the source is not reflected.
      return new Rect(0, 0, this.getWidth(), this.getHeight());
   }

   @Override
   public final synchronized int getHeight() {
      return this.height;
   }

   @Override
   public final CaptureInfo H() {
      return this.sourceInfo;
   }

   @Override
   public final synchronized int getWidth() {
      return this.width;
   }
}
