/*
 * Checks client and server certificate chains by passing them to the first X.509 trust manager
 * from the platform's default factory, found once per instance when it is constructed. When no
 * such manager can be found, the check methods throw and the issuer list is empty.
 */
package app.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SystemTrustManager implements X509TrustManager {

    // Certificate checks are handed to the platform's default trust store.
    private final X509TrustManager delegate = findSystemTrustManager();

    /**
     * If the factory cannot be created or set up, or it offers no X.509 manager, this returns null
     * instead of throwing.
     */
    private static X509TrustManager findSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust anchors.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            return null;
        }
        return null;
    }

    /**
     * Turns a missing delegate into a CertificateException, so every check fails instead of
     * passing.
     */
    private X509TrustManager requireDelegate() throws CertificateException {
        if (delegate == null) {
            throw new CertificateException("No system trust manager available");
        }
        return delegate;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        requireDelegate().checkClientTrusted(certificates, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        requireDelegate().checkServerTrusted(certificates, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Without a delegate this returns an empty array, so the result is never null.
        return delegate != null ? delegate.getAcceptedIssuers() : new X509Certificate[0];
    }
}
