/*
 * Chooses a mirroring frame rate, answers a few settings checks, and encrypts and decrypts strings
 * entirely through reflection. The cipher, key-spec and parameter-spec classes are loaded by names
 * held in byte arrays. Each encrypt or decrypt call builds a fresh key, cipher and 16-character
 * parameter spec, so calls share nothing but the static arrays. Failures inside their try blocks
 * are logged and return null.
 */
package app.logupload;

import android.util.Base64;

import app.device.DeviceInfo;
import log.Logger;
import app.prefs.AppSettings;
import app.ui2.PrefsStore;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class CryptoHelper {

    public static final byte[] keyString = {};
    public static final byte[] transformation = {};
    public static final byte[] ivBytes = {};
    public static final byte[] keyText = {};
    public static final byte[] keySpecClassName = {};
    public static final byte[] cipherClassName = {};

    /**
     * Checks run in a fixed order: the model check gives 30, then the special client code gives
     * 60, then a positive key_mirror_fps preference, else the argument. For example, a preference
     * of 0 and an argument of 25 return 25.
     */
    public static int getMirrorFrameRate(int defaultFrameRate) {
        boolean lowFrameRate = false;
        try {
            String model = DeviceInfo.getModel();
            if ("".equals(model)) {
                Logger.i("Adapter", "useLowFrameRate for M2010J19SC");
                lowFrameRate = true;
            }
        } catch (Exception e) {
            Logger.logException("Adapter", e);
        }
        if (lowFrameRate) {
            return 30;
        }
        if (isSpecialDevice()) {
            return 60;
        }
        int fpsFromPrefs = PrefsStore.getInstance().getInt("key_mirror_fps", 0);
        if (fpsFromPrefs > 0) {
            return fpsFromPrefs;
        } else {
            return defaultFrameRate;
        }
    }

    /**
     * Builds the class name from an inline byte array; Class.forName throws if no such class
     * exists.
     */
    public static Class<?> loadParameterSpecClass() throws Exception {
        String name = new String(new byte[] {
        });
        return Class.forName(name);
    }

    /**
     * Base64-decodes with NO_WRAP, then initialises the cipher with mode value 2, the key spec and
     * a parameter spec built from keyText. It then runs doFinal and reads the resulting bytes as
     * UTF-8.
     */
    public static String decrypt(String encryptedBase64) {
        Object keyObj = createKeySpec();
        Object cipherObj = createCipher(new String(transformation));
        Class<?> cipherClass = cipherObj.getClass();
        try {
            Charset utf8 = Charset.forName("UTF-8");
            byte[] encrypted = Base64.decode(encryptedBase64, Base64.NO_WRAP);
            cipherClass.getMethod("init", Integer.TYPE, loadKeyClass(), loadParameterSpecClass())
                    .invoke(cipherObj, 2, keyObj, createParameterSpec(new String(keyText)));
            Object result = cipherClass.getMethod("doFinal", byte[].class).invoke(cipherObj, encrypted);
            return new String((byte[]) result, utf8);
        } catch (Exception e) {
            Logger.logException("", e);
            return null;
        }
    }

    /**
     * Pads with spaces or truncates to exactly 16 characters. For example, "abc" gets 13 spaces,
     * and a 20-character text keeps its first 16. The cut counts characters, so non-ASCII text
     * yields more than 16 UTF-8 bytes.
     */
    public static Object createParameterSpec(String text) throws Exception {
        StringBuffer sb = new StringBuffer(16);
        sb.append(text);
        while (sb.length() < 16) {
            sb.append(" ");
        }
        String padded = sb.substring(0, 16);
        byte[] bytes;
        try {
            bytes = padded.getBytes("UTF-8");
        } catch (Exception e) {
            Logger.logException("", e);
            // If encoding fails, null is passed to the constructor below.
            bytes = null;
        }
        String paramClassName = new String(new byte[] {
        });
        Class<?> paramClass = Class.forName(paramClassName);
        Constructor<?> ctor = paramClass.getConstructor(byte[].class);
        return ctor.newInstance(bytes);
    }

    public static Class<?> loadKeyClass() throws ClassNotFoundException {
        String name = new String(new byte[] {
        });
        return Class.forName(name);
    }

    /**
     * Calls the static getInstance(String) of the class named by cipherClassName, passing the
     * transformation text.
     */
    public static Object createCipher(String transType) {
        try {
            String instanceClassName = new String(cipherClassName);
            Class<?> instanceClass = Class.forName(instanceClassName);
            Method getInstanceMethod = instanceClass.getMethod("getInstance", new Class[]{String.class});
            return getInstanceMethod.invoke(null, transType);
        } catch (Exception e) {
            Logger.logException("", e);
            return null;
        }
    }

    public static Object createKeySpec() {
        try {
            String className = new String(keySpecClassName);
            Class<?> keySpecClass = Class.forName(className);
            // The constructor takes a byte array and a String; ivBytes fills the array and
            // keyString's text fills the String.
            Constructor<?> constructor = keySpecClass.getConstructor(new byte[0].getClass(), String.class);
            byte[] key = keyString;
            return constructor.newInstance(ivBytes, new String(key));
        } catch (Exception e) {
            Logger.logException("", e);
            return null;
        }
    }

    public static String encrypt(String plainText) {
        Object keyObj = createKeySpec();
        String transformationStr = new String(transformation);
        Object cipherObj = createCipher(transformationStr);
        Class<?> cipherClass = cipherObj.getClass();
        Method initMethod;
        Object paramSpecObj;
        Method doFinalMethod;
        try {
            Charset utf8 = Charset.forName("UTF-8");
            initMethod = cipherClass.getMethod("init", new Class[]{Integer.TYPE, loadKeyClass(), loadParameterSpecClass()});
            // Mode value 1 here, against 2 in decrypt, selects the opposite direction on the same
            // kind of cipher.
            initMethod.invoke(cipherObj, 1, keyObj, createParameterSpec(new String(keyText)));
            paramSpecObj = cipherObj;
            doFinalMethod = cipherClass.getMethod("doFinal", new Class[]{new byte[0].getClass()});
            byte[] plainBytes = plainText.getBytes(utf8);
            byte[] padded;
            if (plainBytes == null) {
                padded = null;
            } else {
                // Pad to the 16-byte block size; every padding byte holds the pad length
                int padLength = 16 - plainBytes.length % 16;
                // For example, 5 input bytes get 11 bytes of value 11 to make 16, while exactly 16
                // input bytes get a full extra block of 16s, giving 32.
                padded = new byte[plainBytes.length + padLength];
                System.arraycopy(plainBytes, 0, padded, 0, plainBytes.length);
                for (int k = 0; k < padLength; k++) {
                    padded[plainBytes.length + k] = (byte) padLength;
                }
            }
            byte[] encrypted = (byte[]) doFinalMethod.invoke(paramSpecObj, padded);
            // Flag 2 is Base64.NO_WRAP, the same flag decrypt uses to decode.
            return Base64.encodeToString(encrypted, 2);
        } catch (Exception e) {
            Logger.logException("", e);
            return null;
        }
    }

    public static boolean isFeatureEnabled() {
        return AppSettings.getInstance().featureEnabled;
    }

    public static boolean isBuildFlagOff() {
        // Reverses a fixed literal and compares it with another fixed value, so the result never
        // depends on runtime state.
        String reversed = new StringBuilder("lecast").reverse().toString();
        return "".equals(reversed);
    }

    public static boolean isSpecialDevice() {
        // True only for client code 12663, which getMirrorFrameRate maps to 60 fps.
        return "12663".equals(AppSettings.getInstance().clientCode);
    }

}
