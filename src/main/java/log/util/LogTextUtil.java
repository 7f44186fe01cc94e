/*
 * Small helpers for log text. They copy a string with null or empty turned into "", write it to
 * the Android error log, and mask characters.
 */
package log.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public final class LogTextUtil {
     public static final Pattern MASKABLE;

     static {
          // A single character matches if it is a digit, an ASCII letter, '|' or a CJK ideograph
          // in the range shown.
          MASKABLE = Pattern.compile("[0-9]*[a-z|A-Z]*[一-龥]*");
     }

     public static String copyText(String text) {
          StringBuilder logText = new StringBuilder(512);
          if (!TextUtils.isEmpty(text)) {
               logText.append(text);
          }
          return logText.toString();
     }

     public static void logError(String tag, String text) {
          if (!TextUtils.isEmpty(text)) {
               Log.e(tag, copyText(text));
          }
     }

     /**
      * Null or empty text is returned as is, and a single character becomes "*". For longer text
      * every second matching character is masked: "ab-cd" gives "a*-c*", with '-' kept and not
      * counted.
      */
     public static String maskText(String text) {
          if (TextUtils.isEmpty(text)) {
               return text;
          }

          int length = text.length();
          if (1 == length) {
               return String.valueOf('*');
          }

          // Every second matching character is replaced with '*'
          StringBuilder masked = new StringBuilder(length);
          int matchCount = 1;
          for (int index = 0; index < length; index++) {
               char current = text.charAt(index);
               if (MASKABLE.matcher(String.valueOf(current)).matches()) {
                    if (matchCount % 2 == 0) {
                         current = '*';
                    }
                    matchCount++;
               }
               masked.append(current);
          }
          return masked.toString();
     }
}
