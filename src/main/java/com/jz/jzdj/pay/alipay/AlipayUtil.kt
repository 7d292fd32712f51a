/*
 * Fetches an Alipay authorization parameter from the backend, runs the Alipay SDK authorization
 * with it, and returns the resulting auth code. Any failure returns an empty string, so callers
 * only need to check for emptiness. The failures covered are a failed request, a missing param, an
 * empty SDK result, or a status or result_code other than the accepted values. The nested
 * interfaces declare listener and callback shapes for auth and payment outcomes.
 */
package com.jz.jzdj.pay.alipay

import android.app.Activity
import rxhttp.toAwait
import com.alipay.sdk.app.AuthTask
import com.lib.base_module.api.ResParser
import http.HttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.parse.OkResponseParser as ParserWrapper
import app.network.convert.TypeUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object AlipayUtil {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun alipayAuth(activity: Activity): String = withContext(Dispatchers.IO) {
        val request = HttpRequest.get("v1/cash/alipay/app/authparam")
        request.setDomainToMainIfAbsent()
        val type = typeOf<AlipayAuthInfo>().javaType
        // When TypeUtils reports a different actual type, the parser is wrapped in
        // OkResponseParser; otherwise ResParser is used directly.
        val actualType = TypeUtils.getActualType(type) ?: type
        val parser = ResParser<AlipayAuthInfo>(actualType)
        val await = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser)
        // Any exception from the request is swallowed and becomes null, which leads to the
        // empty-string return below.
        val authInfo = runCatching {
            await.await()
        }.getOrNull()
        val authParam = authInfo?.param ?: return@withContext ""
        val authResult = AuthTask(activity).authV2(authParam, true)
        val resultStatus = authResult["resultStatus"]
        val result = authResult["result"].orEmpty()
        var authCode = ""

        if (result.isEmpty()){
            // 授权结果为空
            return@withContext authCode
        }

        if ("9000" == resultStatus) {
            val resultMap = HashMap<String, String>()
            // For example, the result "result_code=200&auth_code=abc" becomes {result_code=200,
            // auth_code=abc}, so "abc" is returned.
            for (param in result.split("&")) {
                val keyValues = param.split("=")
                resultMap[keyValues[0]] = keyValues[1]
            }
            if ("200" == resultMap["result_code"]) {
                authCode = resultMap["auth_code"].orEmpty()
            }
        }

        authCode
    }


    interface AuthEventListener {
        fun onStart()

        fun onFinish()

        fun onCancel()

        fun onError(
            code: String,
            message: String,
        )

    }


    interface AuthResultCallback {
        fun onAuthResult(authResult: Map<String, String>)
    }

    /** Outcome of an Alipay payment: pending, finished, failed with the SDK's code, or cancelled. */
    interface PayCallback {
        fun onPayResultPending()

        fun onPayFinished()

        fun onPayFailed(code: String, message: String)

        fun onPayCancelled()
    }
}
