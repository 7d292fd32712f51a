/*
 * Fetches the rewarded-ad popup settings with a GET request and stores the parsed
 * OperationAdTimeBean in the view model's operationAdTime holder.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.OperationAdTimeBean
import com.lib.base_module.api.ResParser
import app.network.convert.TypeUtils
import coroutines.toAwait
import http.HttpRequest
import parser.ParserWrapper
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MainViewModel.loadAdPopupInfoRequest(){
    // The holder is taken first so the awaited result can be assigned straight into it.
    val ret = operationAdTime
    val request = HttpRequest.get("/pop/v1/get/rewarded_ad_popup")
    val type: Type = typeOf<OperationAdTimeBean>().javaType
    // When TypeUtils finds no actual type, the declared type is used, so the parser always gets a
    // non-null Type.
    val actualType: Type = TypeUtils.getActualType(type) ?: type
    val parser = ResParser<OperationAdTimeBean>(actualType)
    // The parser is wrapped only when the actual type differs from the declared one
    ret.value = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
}
