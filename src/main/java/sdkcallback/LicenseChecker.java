package sdkcallback;

/**
 * The licence check of the casting SDK. Its answer comes to a {@link LicenseCallback}.
 */
public final class LicenseChecker {

    private LicenseChecker() {
    }

    /** Told whether the licence is valid; work that needs a licence runs only when it is. */
    public interface LicenseCallback {
        void onLicenseChecked(boolean valid);
    }
}
