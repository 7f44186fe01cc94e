/*
 * Classifies the device as "pad" or "phone" and caches the answer in a static field and in private
 * shared preferences. getDeviceType returns the in-memory value when it has one; otherwise it
 * reads the stored value, passes it to detectDeviceType as a hint, and stores a changed result.
 * Detection checks a model table first. It then checks foldable signals from system features, the
 * hinge sensor and build strings, then the build characteristics property. Last come smallest
 * width, diagonal and density from the best display profile available. Foldable signals resolve to
 * phone unless the model table says otherwise.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.util.ContextUtil;

import java.util.Locale;

public final class DeviceTypeUtil {

    /** Device types. */
    static final String TYPE_PAD = "pad";
    static final String TYPE_PHONE = "phone";

    private static final String PREF_NAME = "device_type_config";
    /**
     * Key of the persisted result; reads default to an empty string, so renaming it hides earlier
     * stored results and forces a fresh write.
     */
    private static final String KEY_TYPE = "device_type_v3";

    /**
     * Process-wide cache filled by getDeviceType; a value other than pad or phone is ignored there
     * and triggers detection again.
     */
    public static String sDeviceType;

    /** Returns the cached or detected device type, "pad" or "phone". */
    public static synchronized String getDeviceType(Context context) {
        String type = sDeviceType;
        if (isKnownType(type)) {
            return type;
        }
        // A null context yields phone without touching either cache, so a later call with a
        // context still detects.
        if (context == null) {
            return TYPE_PHONE;
        }

        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }

        SharedPreferences prefs = null;
        String persisted = "";
        try {
            prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        } catch (RuntimeException t) {
            System.err.println("AppDeviceUtil: device type preferences unavailable: " + t.getClass().getSimpleName());
        }
        // Unreadable or unknown stored values leave persisted empty, so only a real pad or phone
        // reaches the resolver as a hint.
        if (prefs != null) {
            try {
                String stored = prefs.getString(KEY_TYPE, "");
                if (isKnownType(stored)) {
                    persisted = stored;
                }
            } catch (RuntimeException t) {
                System.err.println("AppDeviceUtil: ignored unreadable device type cache: " + t.getClass().getSimpleName());
            }
        }

        // Detection runs once per process even when a stored value exists; the stored value only
        // biases the outcome toward pad in resolveDeviceType.
        String detected = detectDeviceType(context, persisted);
        sDeviceType = detected;
        // Preferences are written only when the result differs from the stored one and is pad or
        // phone; a table value outside those two is kept in memory only, and the check at the top
        // then rejects it, so each call detects again.
        if (!detected.equals(persisted) && prefs != null && isKnownType(detected)) {
            try {
                prefs.edit().putString(KEY_TYPE, detected).apply();
            } catch (RuntimeException t) {
                System.err.println("AppDeviceUtil: device type cache write failed: " + t.getClass().getSimpleName());
            }
        }
        return detected;
    }

    public static String detectDeviceType(Context context, String persisted) {
        String model = Build.MODEL;
        boolean foldable = false;
        // Hinge feature and hinge sensor checks run only on API 30 (R) and later; older devices
        // rely on the build-string patterns alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            foldable = hasFoldableFeatureReflect(context) || hasHingeSensorReflect(context);
        }
        if (!foldable) foldable = isFoldable(Build.BRAND, Build.MANUFACTURER, Build.MODEL, Build.DEVICE, Build.PRODUCT);
        String characteristics = "";
        try {
            // Reads ro.build.characteristics through reflection on SystemProperties; any failure
            // leaves it as an empty string.
            characteristics = (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, "ro.build.characteristics");
        } catch (Exception ignored) {
        }
        FoldableDeviceDetector.DisplayProfile profile = getDisplayProfile(context);
        String modelType = modelDeviceType(model);
        // A model found in the table wins outright; otherwise the profile's isLargeScreen feeds
        // largeSmallestWidth, matchesPhysicalSize feeds oemTabletTraits, and a foldable signal
        // overrides a tablet characteristic.
        String resolvedType = modelType != null ? modelType : resolveDeviceType(
                foldable || FoldableDeviceDetector.containsModel(characteristics, "foldable"),
                FoldableDeviceDetector.containsModel(characteristics, "tablet"),
                profile.smallestWidthDp,
                profile.diagonalInches,
                profile.isLargeScreen,
                profile.densityDpi,
                profile.matchesPhysicalSize,
                persisted);
        return resolvedType;
    }

    private static String modelDeviceType(String model) {
        // Table keys are matched after trimming and lower-casing in Locale.US; a null model looks
        // up the empty key.
        return DeviceModels.MODEL_TYPES.get(model != null ? model.trim().toLowerCase(Locale.US) : "");
    }

    private static String resolveDeviceType(
            boolean foldable,
            boolean tabletCharacteristic,
            double smallestWidthDp,
            double diagonalInches,
            boolean largeSmallestWidth,
            int densityDpi,
            boolean oemTabletTraits,
            String persisted) {
        // Foldables are reported as phones.
        if (foldable) return TYPE_PHONE;
        if (tabletCharacteristic) return TYPE_PAD;

        // With a positive smallest width, 600dp or more is a pad; 540 to 599dp counts only if the
        // screen is large and the diagonal is 7 to 30 inches. For example, 560dp, large and 8.0
        // inches gives pad, while 560dp at 6.8 inches falls through. Without a width, densityDpi
        // of 600 or more decides instead.
        boolean measuredTablet = smallestWidthDp > 0.0d
                ? smallestWidthDp >= 600.0d || (smallestWidthDp >= 540.0d && largeSmallestWidth && diagonalInches >= 7.0d && diagonalInches <= 30.0d)
                : densityDpi >= 600;
        if (measuredTablet) return TYPE_PAD;

        // A cached pad result is kept unless the metrics clearly describe a phone.
        if (TYPE_PAD.equals(persisted)) {
            // Overturning a stored pad needs every phone trait at once. For example, traits true,
            // 411dp, 420dpi, not large and 6.4 inches gives phone. With traits false, the same
            // metrics stay pad.
            if (!(oemTabletTraits && smallestWidthDp < 540.0d && densityDpi < 600 && !largeSmallestWidth && diagonalInches >= 3.0d && diagonalInches < 7.0d)) {
                return TYPE_PAD;
            }
        }

        return TYPE_PHONE;
    }

    public static boolean isKnownType(String type) {
        return TYPE_PAD.equals(type) || TYPE_PHONE.equals(type);
    }

    /**
     * Checks model, device and product in turn. The general foldable pattern may match anywhere in
     * a name. The Samsung pattern must match a whole name and applies only when brand or
     * manufacturer normalizes to samsung.
     */
    private static boolean isFoldable(String brand, String manufacturer, String model, String device, String product) {
        String normalizedBrand = FoldableDeviceDetector.normalize(brand);
        String normalizedManufacturer = FoldableDeviceDetector.normalize(manufacturer);
        String[] normalizedModels = new String[] {FoldableDeviceDetector.normalize(model), FoldableDeviceDetector.normalize(device), FoldableDeviceDetector.normalize(product)};
        boolean samsung = "samsung".equals(normalizedBrand) || "samsung".equals(normalizedManufacturer);

        for (String normalizedModel : normalizedModels) {
            if (FoldableDeviceDetector.FOLDABLE_PATTERN.matcher(normalizedModel).find()) {
                return true;
            }
            if (samsung && FoldableDeviceDetector.SAMSUNG_FOLD_PATTERN.matcher(normalizedModel).matches()) {
                return true;
            }
        }
        return false;
    }

    /** Checks the hinge-angle system feature. */
    private static boolean hasFoldableFeatureReflect(Context context) {
        // A missing package manager or any runtime failure counts as no hinge feature.
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null && pm.hasSystemFeature("android.hardware.sensor.hinge_angle")) {
                return true;
            }
        } catch (RuntimeException ignored) {
        }
        return false;
    }

    /** Looks up sensor type 36 (hinge angle). */
    private static boolean hasHingeSensorReflect(Context context) {
        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE) != null;
        } catch (RuntimeException ignored) {
        }
        return false;
    }

    /**
     * Tries three sources in order and accepts a profile only when its smallest width is positive.
     * The first is maximum window bounds on API 30 and later, then the default display's real
     * metrics, then the bare configuration. With no configuration at all it returns EMPTY_PROFILE.
     */
    private static FoldableDeviceDetector.DisplayProfile getDisplayProfile(Context context) {
        Display display = null;
        Configuration configuration = null;
        Context displayContext = null;
        try {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            // If the display service or the default display is missing, display and configuration
            // stay null and only EMPTY_PROFILE remains reachable.
            display = displayManager != null ? displayManager.getDisplay(Display.DEFAULT_DISPLAY) : null;
            if (display != null) {
                displayContext = context.createDisplayContext(display);
                configuration = displayContext.getResources().getConfiguration();
            }
        } catch (RuntimeException ignored) {
        }
        Context layoutConfigContext = displayContext;
        // API 30+: use the maximum window bounds.
        if (layoutConfigContext != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Context activity = ContextUtil.unwrap(layoutConfigContext);
                WindowManager wm = activity.getSystemService(WindowManager.class);
                if (wm != null) {
                    Rect bounds = wm.getMaximumWindowMetrics().getBounds();
                    Configuration windowConfiguration = activity.getResources().getConfiguration();
                    DisplayMetrics windowMetrics = activity.getResources().getDisplayMetrics();
                    FoldableDeviceDetector.DisplayProfile profile = DisplayProfileFactory.createProfile(
                            bounds.width(),
                            bounds.height(),
                            windowConfiguration,
                            windowMetrics,
                            display);
                    if (profile.smallestWidthDp > 0) {
                        return profile;
                    }
                }
            } catch (RuntimeException ignored) {
            }
        }
        // Fall back to the display's real metrics.
        if (display != null) {
            try {
                DisplayMetrics metrics = new DisplayMetrics();
                display.getRealMetrics(metrics);
                // configuration is still null here when creating the display context failed after
                // the display was found.
                FoldableDeviceDetector.DisplayProfile profile = DisplayProfileFactory.createProfile(metrics.widthPixels, metrics.heightPixels, configuration, metrics, display);
                if (profile.smallestWidthDp > 0) {
                    return profile;
                }
            } catch (RuntimeException ignored) {
            }
        }
        if (configuration == null) {
            return DisplayProfileFactory.EMPTY_PROFILE;
        }
        // This last resort keeps only smallestScreenWidthDp and whether the layout size is LARGE
        // or XLARGE; the other measurements are passed as zero.
        int screenSize = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return new FoldableDeviceDetector.DisplayProfile(
                0, 0, 0, 0.0f, 0.0f,
                configuration.smallestScreenWidthDp,
                screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE,
                0, 0);
    }

    /** Reports whether auto-rotation is enabled. */
    public static boolean isAutoRotateOn(androidx.appcompat.app.AppCompatActivity activity) {
        // A missing setting is treated as rotation on; any stored value other than 1 means off.
        try {
            return Settings.System.getInt(
                    activity.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Settings.SettingNotFoundException e) {
            return true;
        }
    }

    /** Reports whether large screen. */
    public static boolean isLargeScreen(Context context) {
        if (context == null) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        // Reads the context's current configuration directly, so it does not use or update the
        // cached device type.
        return configuration.smallestScreenWidthDp >= 600;
    }
}
