/*
 * Builds TLS socket settings from trust managers. createSocketConfig asks buildTrustManagers for
 * managers made from certificate streams; when that gives null it falls back to
 * defaultTrustManager, which hands every check to the platform's default X509 trust manager. The
 * chosen manager initialises a TLS SSLContext, and the returned SocketConfig pairs its socket
 * factory with that same manager. defaultHostnameVerifier likewise hands each check to
 * HttpsURLConnection's default verifier.
 */
package app.net.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import util.LogUtil2;

public final class SslUtils {
    /**
     * Fetches HttpsURLConnection's default verifier on every call rather than keeping one, so a
     * later setDefaultHostnameVerifier takes effect.
     */
    public static final HostnameVerifier defaultHostnameVerifier = new HostnameVerifier() {
        @Override
        public final boolean verify(String str, SSLSession sSLSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
        }
    };
    /**
     * Each method looks up the platform trust manager afresh through systemTrustManager; a failed
     * lookup surfaces as CertificateException, which rejects the chain.
     */
    public static final X509TrustManager defaultTrustManager = new X509TrustManager() {
        @Override
        public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
            systemTrustManager().checkClientTrusted(x509CertificateArr, str);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
            systemTrustManager().checkServerTrusted(x509CertificateArr, str);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            // getAcceptedIssuers cannot throw checked exceptions, so a failed lookup yields an
            // empty array.
            try {
                return systemTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }
    };

    /**
     * Result of createSocketConfig; both fields stay null until it fills them together.
     */
    public static final class SocketConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;

        public SocketConfig() {
        }
    }

    // Looks up the platform's default X509 trust manager.
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Algorithm or keystore failures are wrapped so callers only ever see
            // CertificateException.
            throw new CertificateException(e);
        }
        // Reached when the factory returns no X509TrustManager.
        throw new CertificateException("No X509TrustManager available");
    }

    /**
     * Parses each stream as an X.509 certificate, stores it in a fresh in-memory keystore and
     * returns trust managers built from those certificates. Returns null when no streams are given
     * or when any step throws, after logging the error.
     */
    public static TrustManager[] buildTrustManagers(InputStream... inputStreamArr) {
        if (inputStreamArr.length > 0) {
            try {
                CertificateFactory instance = CertificateFactory.getInstance("X.509");
                KeyStore instance2 = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) creates an empty keystore; entries cannot be set before it is loaded.
                instance2.load(null);
                int index = 0;
                for (InputStream generateCertificate : inputStreamArr) {
                    int nextIndex = index + 1;
                    // Aliases are the 0-based stream position: three streams give aliases "0", "1"
                    // and "2".
                    instance2.setCertificateEntry(Integer.toString(index), instance.generateCertificate(generateCertificate));
                    // Each stream is closed once its certificate is read; a failed close is only
                    // logged and the loop goes on.
                    if (generateCertificate != null) {
                        try {
                            generateCertificate.close();
                        } catch (IOException e) {
                            LogUtil2.logError(e);
                        }
                    }
                    index = nextIndex;
                }
                TrustManagerFactory instance3 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                instance3.init(instance2);
                return instance3.getTrustManagers();
            } catch (Exception e2) {
                LogUtil2.logError(e2);
            }
        }
        return null;
    }

    public static SocketConfig createSocketConfig() {
        X509TrustManager x509TrustManager;
        // An empty array always makes buildTrustManagers return null, so defaultTrustManager is
        // chosen below.
        InputStream[] inputStreamArr = new InputStream[0];
        SocketConfig socketConfig = new SocketConfig();
        try {
            TrustManager[] buildTrustManagers = buildTrustManagers(inputStreamArr);
            if (buildTrustManagers != null) {
                x509TrustManager = null;
                for (TrustManager trustManager : buildTrustManagers) {
                    if (trustManager instanceof X509TrustManager) {
                        x509TrustManager = (X509TrustManager) trustManager;
                        break;
                    }
                }
            } else {
                x509TrustManager = defaultTrustManager;
            }
            SSLContext instance = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null SecureRandom lets
            // the provider use its default source.
            instance.init(null, new TrustManager[]{x509TrustManager}, null);
            socketConfig.socketFactory = instance.getSocketFactory();
            socketConfig.trustManager = x509TrustManager;
            return socketConfig;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e2) {
            throw new AssertionError(e2);
        }
    }
}
