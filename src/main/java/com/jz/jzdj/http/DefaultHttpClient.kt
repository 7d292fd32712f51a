/*
 * Builds the app's OkHttp clients. The three lazy clients share retry on failure, 5 s connect and
 * 15 s read/write timeouts, HeadInterceptor and the SSL parameters. The general client also keeps
 * cookies in a file under the external cache, bypasses any proxy and adds logging. The other two
 * add only their own interceptor. createClient builds a fresh client like the general one with a
 * caller-chosen debug flag.
 */
package com.jz.jzdj.http

import com.jz.jzdj.BuildConfig
import com.jz.jzdj.app.HeadInterceptor
import lc.PersistentCookieJar
import okhttp3.OkHttpClient
import qc.SslParamsProvider
import unnamed.DebugInterceptor
import app.log2.getAppContext
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

object DefaultHttpClient {

    /**
     * Built on the first call to getClient and reused after that; the debug flag comes from the
     * build config.
     */
    val client = lazy {
        val isDebug = BuildConfig.DEBUG
        val sslParams = SslParamsProvider.getSslParams()
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .cookieJar(
                PersistentCookieJar(
                    File(
                        getAppContext().externalCacheDir,
                        "RxHttpCookie"
                    )
                )
            )
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
            .proxy(Proxy.NO_PROXY)
        if (isDebug) {
            builder.addInterceptor(DebugInterceptor())
        }
        // Added last, so it runs after the header and debug interceptors. It receives
        // HttpLogWriter.logStat as its output function.
        builder.addInterceptor(HttpLogInterceptor(isDebug, HttpLogWriter::logStat))
        return@lazy builder.build()
    }

    /**
     * Has no cookie jar, no proxy override and no log interceptor, unlike the general client.
     */
    private val accountLoginClient = lazy {
        val sslParams = SslParamsProvider.getSslParams()
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
        builder.addInterceptor(AccountLoginInterceptor())
        return@lazy builder.build()
    }

    val encryptClient = lazy {
        val sslParams = SslParamsProvider.getSslParams()
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
        // Same base setup as the login client; only this interceptor differs.
        builder.addInterceptor(DecryptNetworkResponseInterceptor())
        return@lazy builder.build()
    }

    /**
     * Builds a new client on every call, with no caching. Each call also makes its own
     * PersistentCookieJar over the same cookie directory that the shared client uses.
     */
    fun createClient(isDebug: Boolean): OkHttpClient {
        val sslParams = SslParamsProvider.getSslParams()
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .cookieJar(
                PersistentCookieJar(
                    File(
                        getAppContext().externalCacheDir,
                        "RxHttpCookie"
                    )
                )
            )
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
            .proxy(Proxy.NO_PROXY)
        if (isDebug) {
            builder.addInterceptor(DebugInterceptor())
        }
        builder.addInterceptor(
            HttpLogInterceptor(
                isDebug,
                HttpLogWriter::logStat
            )
        )
        return builder.build()
    }

    /**
     * The first call triggers the lazy build; later calls return the same instance.
     */
    fun getClient(): OkHttpClient {
        return client.value
    }

    fun getEncryptClient(): OkHttpClient {
        return encryptClient.value
    }

    fun getAccountLoginClient(): OkHttpClient {
        return accountLoginClient.value
    }
}
