// Stand-in for the device-id SDK's value cipher (u4): encrypts the values it keeps in its preferences.
package u4;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with a random IV put before the cipher text; the whole is Base64 text. The key text is
 * hashed (SHA-256, first 16 bytes) into the AES key.
 */
public final class CryptoHelper {
    private static final String KEY_SEED = "vkeyid_settings.key";

    private CryptoHelper() {
    }

    /** The key text the SDK's stored values are encrypted with. */
    public static String getKey() {
        return KEY_SEED;
    }

    public static String encrypt(String key, String plain) throws Exception {
        if (plain == null) {
            return null;
        }
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.getEncoder().encodeToString(out);
    }

    public static String decrypt(String key, String encrypted) throws Exception {
        if (encrypted == null) {
            return null;
        }
        byte[] all = Base64.getDecoder().decode(encrypted);
        if (all.length <= 16) {
            throw new IllegalArgumentException("too short");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key), new IvParameterSpec(Arrays.copyOfRange(all, 0, 16)));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keySpec(String key) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
