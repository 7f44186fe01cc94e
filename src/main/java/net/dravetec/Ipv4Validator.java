/*
 * Checks a dotted-decimal IPv4 string. It needs exactly four dot-separated parts, and each part
 * must parse as an int from 0 to 255. Null, empty or unparsable input gives false.
 */
package net.dravetec;

public final class Ipv4Validator {

    public static boolean isValidIpv4(final String ipAddress) {
        if (ipAddress == null || ipAddress.isEmpty()) {
            return false;
        }

        try {
            final String[] segments = ipAddress.split("\\.");

            if (segments.length != 4) {
                return false;
            }

            for (final String segment : segments) {
                final int part = Integer.parseInt(segment);
                if (part < 0 || part > 255) {
                    return false;
                }
            }
            return true;
        } catch (final Exception e) {
            // Non-numeric parts, such as "a" in "a.1.1.1", throw NumberFormatException, which ends
            // up here as false.
            return false;
        }
    }
}
