// Stand-in for RxHttp's global settings (not served): the shared OkHttpClient, the body converter,
// the result decoder, and the setting that points the app at its backend on this machine.
// The setting: system property `app.server.url` (default http://127.0.0.1:18080/). Every request
// made through this client keeps its path and query but goes to that server, whatever host the
// code names.
package net.norderel

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import rxhttp.wrapper.callback.IConverter

object NetConfig {
    @JvmStatic
    val serverUrl: String
        get() = System.getProperty("app.server.url") ?: "http://127.0.0.1:18080/"

    /** The host of relative urls. */
    @JvmStatic
    val mainDomain: String get() = serverUrl

    /** Set by the app at start; requests go through it. */
    @JvmStatic
    var client: OkHttpClient = OkHttpClient()

    /** Decodes a result body before it is converted; plain text passes through. */
    /** The body converter the app sets at start. */
    @JvmStatic
    var converter: IConverter? = null

    @JvmStatic
    var onResultDecoder: (String) -> String = { it }

    @JvmStatic
    val okHttpClient: OkHttpClient get() = onServer(client)

    private val toServer = Interceptor { chain ->
        val server = serverUrl.toHttpUrl()
        val url = chain.request().url.newBuilder()
            .scheme(server.scheme).host(server.host).port(server.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }

    /** [client] with every request sent to [serverUrl]. */
    @JvmStatic
    fun onServer(client: OkHttpClient): OkHttpClient =
        if (toServer in client.interceptors) client else client.newBuilder().addInterceptor(toServer).build()
}
