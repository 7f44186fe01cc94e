/*
 * Holds an empty marker callback interface with no methods.
 */
package sdk;

public class SdkManager {
    public interface NoOpCallback {
    }
}
