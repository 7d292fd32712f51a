// Stand-in for RxHttp (not served): the params of one request, turned into an OkHttp Request.
package rxhttp.wrapper.param

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keeps a request's params in insertion order; buildRequest puts non-null values in the query for
 * GET and HEAD, else in body().
 */
open class Param(var url: String, val method: Method) {
    val params = LinkedHashMap<String, Any?>()
    val headers = Headers.Builder()

    fun add(key: String, value: Any?): Param = apply { params[key] = value }

    fun addAll(map: Map<String, *>): Param = apply { params.putAll(map) }

    /** Maps and lists go as JSON text, other values as their text. */
    private fun text(v: Any): String = if (v is Map<*, *> || v is Collection<*>) Gson().toJson(v) else v.toString()

    protected open fun body(): RequestBody {
        val form = FormBody.Builder()
        params.forEach { (k, v) -> if (v != null) form.add(k, text(v)) }
        return form.build()
    }

    /** The request for [url]; a relative url is resolved against [domain]. */
    fun buildRequest(domain: String?): Request {
        val full = if (url.startsWith("http://") || url.startsWith("https://")) url
        else requireNotNull(domain) { "no domain for $url" }.trimEnd('/') + "/" + url.trimStart('/')
        var httpUrl = full.toHttpUrl()
        val body = if (method.hasBody) body() else null
        if (!method.hasBody) {
            val b = httpUrl.newBuilder()
            params.forEach { (k, v) -> if (v != null) b.addQueryParameter(k, text(v)) }
            httpUrl = b.build()
        }
        return Request.Builder().url(httpUrl).headers(headers.build()).method(method.name, body).build()
    }
}

class NoBodyParam(url: String, method: Method) : Param(url, method)

/**
 * Unlike RxHttp's FormParam, this one has no file or multipart parts.
 */
class FormParam(url: String, method: Method) : Param(url, method)

class JsonParam(url: String, method: Method) : Param(url, method) {
    override fun body(): RequestBody =
        Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
}
