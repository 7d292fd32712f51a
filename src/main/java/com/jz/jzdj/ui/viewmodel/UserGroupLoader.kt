/*
 * Posts to user/v1/pack with req_channel set to drawvideo, parses the reply as a UserGroupBean and
 * publishes its userGroup through the view model's theaterCountEvent.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.UserGroupBean
import com.lib.base_module.api.ResParser
import app.network.convert.TypeUtils
import call.AwaitFactory
import http.HttpRequest
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import parser.ParserWrapper

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun loadUserGroup(viewModel: ShortVideoViewModel) {
    val formRequest = HttpRequest.post("user/v1/pack")
    // prepare runs before the form parameter is added. add returns the request that is later
    // awaited.
    formRequest.prepare()
    val request = formRequest.add("req_channel", "drawvideo", true)
    val type: Type = typeOf<UserGroupBean>().javaType
    // Fall back to the declared type when no inner response type can be resolved
    val actualType: Type = TypeUtils.getActualType(type) ?: type
    val resParser = ResParser<UserGroupBean>(actualType)
    val userGroupBean = AwaitFactory.create(
        request,
        if (actualType != type) ParserWrapper(resParser) else resParser
    ).await() as UserGroupBean?
    val theaterCountEvent = viewModel.theaterCountEvent
    // A null bean and a null userGroup both publish 0.
    theaterCountEvent.setValue(userGroupBean?.userGroup ?: 0)
}
