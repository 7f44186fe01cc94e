package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Names kept Base64-encoded in the code and decoded when a request is built. */
public final class IdHelper {

    /** The name of the device-address query field ("mac"). */
    public static final String encodedKey = "bWFj";

    private IdHelper() {
    }

    public static String decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
