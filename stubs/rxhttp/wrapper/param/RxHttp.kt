// Stand-in for RxHttp's generated request class (rxhttp-compiler is not served): builds a Param,
// picks the domain and the OkHttpClient, and hands the call to OkHttp.
// The renamed forms in the tree map to it: oc.i_2 = RxHttp, i_2.a_2.b/c/d = get/postJson/postForm,
// oc.f = FormParam, oc.l_2 = RxHttpFormParam, request.c(url) = setDomainIfAbsent,
// request.d()/e()/f() = setDomainToMainIfAbsent, request.g(client) = setOkClient, gc.a_2.a = toAwait,
// pc.a_2 = OkResponseParser, rc.l_2.a = getActualTypeIfResponse.
package rxhttp.wrapper.param

import app.net.CallFactory
import net.norderel.NetConfig
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

@Suppress("UNCHECKED_CAST")
open class RxHttp<P : Param, R : RxHttp<P, R>>(val param: P) : CallFactory {
    private var domain: String? = null
    private var okClient: OkHttpClient? = null

    @JvmOverloads
    fun add(key: String, value: Any?, isAdd: Boolean = true): R {
        if (isAdd) param.add(key, value)
        return this as R
    }

    fun addAll(map: Map<String, *>): R = apply { param.addAll(map) } as R

    @JvmOverloads
    fun addHeader(key: String, value: String?, isAdd: Boolean = true): R {
        if (isAdd && value != null) param.headers.add(key, value)
        return this as R
    }

    /** Sets the host of a relative url, unless one was set already. */
    fun setDomainIfAbsent(url: String): R {
        if (domain == null) domain = url
        return this as R
    }

    /** The app's main host, as [NetConfig.mainDomain] gives it. */
    fun setDomainToMainIfAbsent(): R = setDomainIfAbsent(NetConfig.mainDomain)

    // The generated per-host setters under the names the tree calls them by (the vip, user and
    // other hosts of the app): every request goes to the one configured server, so each is
    // setDomainToMainIfAbsent.
    fun prepare(): R = setDomainToMainIfAbsent()

    fun prepareBody(): R = setDomainToMainIfAbsent()

    fun prepareRequest(): R = setDomainToMainIfAbsent()

    fun noAssembly(): R = setDomainToMainIfAbsent()

    fun useUserHost(): R = setDomainToMainIfAbsent()

    fun useVipHost(): R = setDomainToMainIfAbsent()

    fun async(): R = setDomainToMainIfAbsent()

    /** Fetch from the network, never from a cache: this stand-in keeps no response cache. */
    @Suppress("UNCHECKED_CAST")
    fun setNoCache(): R = this as R

    /** setDomainIfAbsent under the name one caller uses. */
    fun setHost(url: String): R = setDomainIfAbsent(url)

    /** add with the value first, as one caller writes it. */
    fun addQuery(value: Any?, key: String): R = add(key, value)

    fun setOkClient(client: OkHttpClient): R {
        okClient = client
        return this as R
    }

    fun buildRequest(): Request = param.buildRequest(domain ?: NetConfig.mainDomain)

    override fun call(): Call = NetConfig.onServer(okClient ?: NetConfig.client).newCall(buildRequest())

    companion object {
        private fun format(url: String, args: Array<out Any?>) =
            if (args.isEmpty()) url else String.format(url, *args)

        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?) = RxHttpNoBodyParam(NoBodyParam(format(url, formatArgs), Method.GET))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?) = RxHttpFormParam(FormParam(format(url, formatArgs), Method.POST))

        /** A form post, the app's plain post. */
        @JvmStatic
        fun post(url: String, vararg formatArgs: Any?) = postForm(url, *formatArgs)

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?) = RxHttpJsonParam(JsonParam(format(url, formatArgs), Method.POST))
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param)

class RxHttpFormParam(param: FormParam) : RxHttp<FormParam, RxHttpFormParam>(param)

class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param)
