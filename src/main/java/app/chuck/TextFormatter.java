/*
 * Renders each name/value pair as "name: value" on its own line, bolding names and ending lines
 * with <br /> when html is true; a null list gives "".
 */
package app.chuck;

import java.util.List;

import evmezo.NameValue;

public final class TextFormatter {
  public static String formatPairs(List<NameValue> headers, boolean html) {
    String res = "";
    if (headers != null) {
      for (NameValue pair : headers) {
        res += (html ? "<b>" : "") + pair.name + ": " + (html ? "</b>" : "") + pair.value + (html ? "<br />" : "\n");
      }
    }
    return res;
  }
}
