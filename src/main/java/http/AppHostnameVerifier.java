/*
 * Hostname verifier that rejects a null host or session outright and otherwise returns the answer
 * of the platform's default verifier.
 */
package http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AppHostnameVerifier implements HostnameVerifier {

    /**
     * The null checks short-circuit, so the default verifier never receives a null argument.
     */
    @Override
    public final boolean verify(String host, SSLSession session) {
        // Defer to the platform's hostname check
        return host != null && session != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
