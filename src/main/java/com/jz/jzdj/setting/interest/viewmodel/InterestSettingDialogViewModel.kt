/*
 * Holds the genders and interests picked in a dialog, works out from them whether submit is
 * allowed, and reports that the popup was shown. The report result goes out through reportDone.
 * Changing either list does not refresh submitEnabled by itself, so callers must call
 * updateSubmitEnabled after each change.
 */
package com.jz.jzdj.setting.interest.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.toAwait
import parser.ParserWrapper

class InterestSettingDialogViewModel : BaseViewModel() {

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemVms: List<Any>

    val submitEnabled = MutableLiveData(false)
    val reportDone = MutableLiveData(false)

    var genders: ArrayList<String>? = null
    var interests: ArrayList<String>? = null

    fun updateSubmitEnabled() {
        // Null and empty count the same here. For example, genders=null with interests=[a] gives
        // true, and both empty gives false.
        submitEnabled.value = !interests.isNullOrEmpty() || !genders.isNullOrEmpty()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun onShowReport() {
        // reportDone becomes true only after await returns, so it is set once the response has
        // been parsed.
        rxHttpRequest {
            onRequest = {
                val request = RxHttp.postForm("v1/user_preference/pop_report")
                val type: Type = typeOf<Any>().javaType
                val actualType: Type = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<Any>(actualType)
                // Wrap the parser when the declared type differs from the resolved one
                request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
                reportDone.value = true
            }
            // Any failure in the request or the parsing sets false, which is also the starting
            // value.
            onError = {
                reportDone.value = false
            }
            loadingType = 0
        }
    }

    @Keep
    data class StatIdsBean(
        val gender: List<String>,
        val interest: List<String>
    )
}
