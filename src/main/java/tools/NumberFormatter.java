package tools;

import app.ui2.CommonUtils;

/**
 * Price text formatting for screens that import it statically; the rule itself lives in
 * CommonUtils.formatNumberPlain.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    /**
     * "1.500" gives "1.5", "1E+3" gives "1000"; non-numeric text comes back unchanged, null as "".
     */
    public static String formatNumberPlain(String str) {
        return CommonUtils.formatNumberPlain(str);
    }
}
