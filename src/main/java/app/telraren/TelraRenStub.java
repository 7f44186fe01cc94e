/*
 * Font request callback with no overrides, so it keeps FontRequestCallback's default behaviour.
 */
package app.telraren;

import androidx.core.provider.FontsContractCompat;

public final class TelraRenStub extends FontsContractCompat.FontRequestCallback {

    public TelraRenStub() {

    }

}
