/*
 * Holds lowercase-only patterns and a comma/space list lookup for recognising foldable model
 * names. It also holds DisplayProfile, which derives dp width, diagonal and physical-size match
 * from raw display data. Input should pass through normalize first, since neither pattern has
 * uppercase letters.
 */
package app.ui2;

import java.util.Locale;
import java.util.regex.Pattern;

public final class FoldableDeviceDetector {
    // 三星 SM-F7xx / SM-F9xx 型号
    public static final Pattern SAMSUNG_FOLD_PATTERN =
            Pattern.compile("sm-f[79][0-9]{2}[a-z0-9/]*");

    // 折叠屏关键词，前后须为非字母数字或字符串边界
    public static final Pattern FOLDABLE_PATTERN = Pattern.compile(
            "(^|[^a-z0-9])(fold(?:able|[0-9]+)?|flip[0-9]*|razr[0-9]*|pocket[0-9]*|"
                    + "find[ _-]*n(?:[0-9]+[a-z]*|[ _-]+flip)?|"
                    + "magic[ _-]*v(?:[0-9]+[a-z]*|s[0-9]*)?|"
                    + "mate[ _-]*x(?:[0-9]+[a-z]*|[st][0-9]*)?|"

                    + "surface[ _-]+duo(?:[ _-]*[0-9]+)?|"

                    + "lg[ _-]+wing)"

                    + "($|[^a-z0-9])");

    public static String normalize(String value) {
        return value == null ? "" : value.trim().toLowerCase(Locale.US);
    }

    public static boolean containsModel(String database, String model) {
        // Splits the normalized list on runs of commas and whitespace and compares each token
        // exactly, so model must already be normalized: "X1" never matches a listed "x1".
        for (String item : normalize(database).split("[,\\s]+")) {
            if (model.equals(item)) {
                return true;
            }
        }
        return false;
    }

    public static final class DisplayProfile {
        public final double smallestWidthDp;
        public final double diagonalInches;
        public final int densityDpi;
        public final int smallestScreenWidthDp;
        public final boolean isLargeScreen;
        public final boolean matchesPhysicalSize;

        public DisplayProfile(int widthPixels, int heightPixels, int densityDpi,
                              float xdpi, float ydpi, int smallestScreenWidthDp, boolean isLargeScreen,
                              int physicalWidth, int physicalHeight) {
            boolean hasPixelSize = widthPixels > 0 && heightPixels > 0;
            // Width of the shorter side in dp: 1080x2400 px at 440 dpi gives 1080 * 160 / 440 ≈
            // 392.7. A missing size or density gives 0.
            this.smallestWidthDp = hasPixelSize && densityDpi > 0
                    ? Math.min(widthPixels, heightPixels) * 160d / densityDpi
                    : 0d;
            // Used only when both dpi values lie in 50..1000; at 400 dpi, 1080x2400 px gives
            // hypot(2.7, 6) ≈ 6.58 inches.
            this.diagonalInches = hasPixelSize
                    && xdpi >= 50f && xdpi <= 1000f
                    && ydpi >= 50f && ydpi <= 1000f
                    ? Math.hypot((double) widthPixels / xdpi, (double) heightPixels / ydpi)
                    : 0d;
            this.densityDpi = densityDpi;
            this.smallestScreenWidthDp = smallestScreenWidthDp;
            this.isLargeScreen = isLargeScreen;
            // Sides are compared sorted by length, so a rotated window still matches the physical
            // mode.
            this.matchesPhysicalSize = this.smallestWidthDp > 0d && physicalWidth > 0 && physicalHeight > 0
                    && Math.min(widthPixels, heightPixels) == Math.min(physicalWidth, physicalHeight)
                    && Math.max(widthPixels, heightPixels) == Math.max(physicalWidth, physicalHeight);
        }
    }

}
