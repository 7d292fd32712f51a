/*
 * Builds a TLS context and socket factory around the platform's default X509 trust manager and
 * returns both together, as OkHttp needs the factory and the manager that backs it.
 */
package qc

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Socket factory and trust manager for OkHttp's sslSocketFactory(). Certificates are checked
 * against the platform's default trust store.
 */
object SslParamsProvider {

    class SslParams(
        @JvmField val sSLSocketFactory: SSLSocketFactory,
        @JvmField val trustManager: X509TrustManager
    )

    @JvmStatic
    fun getSslParams(): SslParams {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        /**
         * A null KeyStore makes the factory load the system's default trusted certificates.
         */
        factory.init(null as KeyStore?)
        val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("TLS")
        /**
         * Null key managers mean no client certificate; a null SecureRandom selects the default
         * one.
         */
        sslContext.init(null, arrayOf(trustManager), null)
        return SslParams(sslContext.socketFactory, trustManager)
    }
}
