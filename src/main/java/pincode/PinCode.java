package pincode;

/**
 * A pin code shown by a receiver, typed in to find it.
 */
public final class PinCode {

    public final String code;

    public PinCode(String code) {
        this.code = code;
    }

    /** A pin code is usable when it is not empty and holds digits and letters only. */
    public boolean isValid() {
        return code != null && !code.isEmpty() && code.matches("[0-9A-Za-z]+");
    }
}
