/*
 * Loads the find-tab config with a GET request, publishes it to findTabsConfig, and caches it
 * through SPUtils under the find_tabs_config key.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.findtab.model.FindTabsConfigBean
import com.lib.base_module.api.ResParser
import com.lib.common.util.SPUtils
import app.network.convert.TypeUtils
import net.norderel.toAwait
import http.HttpRequest
import parser.ParserWrapper
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MainViewModel.loadFindTopTabsConfigRequest(){
    val request = HttpRequest.get("v1/find_tab/list")
    val type: Type = typeOf<FindTabsConfigBean>().javaType
    // If TypeUtils returns null, the declared FindTabsConfigBean type is kept.
    val actualType: Type = TypeUtils.getActualType(type) ?: type
    val parser = ResParser<FindTabsConfigBean>(actualType)
    // The parser is wrapped only when the actual type differs from the declared one
    val bean: FindTabsConfigBean = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
    // The value is published before the SP write, so observers already have the new bean even if
    // saving throws.
    findTabsConfig.value = bean
    //网络请求数据成功后，保存到SP中
    SPUtils.writeValue("find_tabs_config", bean, false)
}
