/*
 * Sends the teenager-mode status change and loads the teenager-mode theater list, publishing each
 * parsed result to its own LiveData. Both methods build a request through HttpRequest inside
 * rxHttpRequest's onRequest block and pick a parser from the reflected result type. They then
 * await the response and assign it, so observers get the new value when the await returns. The
 * status call turns the password into a hex digest string before putting it in the form.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import await.AwaitHelper
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import rxhttp.wrapper.utils.getActualTypeIfResponse
import crypto.HashUtils
import app.device.ChannelHelper
import helper.ChapterHelper
import http.HttpRequest
import parser.ParserWrapper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class YoungModeViewModel: BaseViewModel() {

    val theaterList = MutableLiveData<SimpleTheaterListBean>()
    var youngModeStatus = MutableLiveData<Any>()

    /**
     * Sends status and the encoded password as form fields, then stores the awaited response in
     * youngModeStatus.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun setYoungModeStatus(status: Int, password: String) {
        rxHttpRequest {
            onRequest = {
                val request = HttpRequest.postForm("v1/teenager_mode/status")
                // the password is suffixed, hashed and sent as a hex string
                val digest = HashUtils.hash(password + (ChannelHelper.getChannel() ?: ""))
                val hex = StringBuilder(digest.size * 2)
                for (value in digest) {
                    // Masking keeps each index in 0..15 even for negative bytes: byte -89 gives
                    // (-89 and 0xf0) shr 4 = 10 and -89 and 0xf = 7, so two characters come from
                    // hexDigits[10] and hexDigits[7].
                    hex.append(ChapterHelper.hexDigits[(value.toInt() and 0xf0) shr 4])
                    hex.append(ChapterHelper.hexDigits[value.toInt() and 0xf])
                }
                val form = request
                    .add("password", hex.toString(), true)
                    .add("status", status, true)
                val type = typeOf<Any>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<Any>(actualType)
                youngModeStatus.value = AwaitHelper.toAwait(
                    form,
                    if (actualType != type) ParserWrapper(parser) else parser
                ).await()
            }
        }
    }

    /**
     * Fetches the parent theater list for teenager mode and stores the parsed
     * SimpleTheaterListBean in theaterList.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun theaterYoungModeList() {
        rxHttpRequest {
            onRequest = {
                val request = HttpRequest.get("v1/teenager_mode/theater/parent/list")
                val type = typeOf<SimpleTheaterListBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<SimpleTheaterListBean>(actualType)
                theaterList.value = AwaitHelper.toAwait(
                    request,
                    if (actualType != type) ParserWrapper(parser) else parser
                ).await()
            }
        }
    }

}
