package com.jz.jzdj.app.presenter

import app.network.convert.TypeUtils
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.user.UserBean
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import net.norderel.toAwait
import parser.ParserWrapper
import request.HttpRequest

/**
 * Reads the account again from the server and stores it (the day-change update of the watch jobs).
 * A failed request is logged and leaves the stored user as it is.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun updateUserInfo() {
    try {
        val request = HttpRequest.get("user/v1/account/detail")
        request.noAssembly()
        val type: Type = typeOf<UserBean>().javaType
        val actualType = TypeUtils.getActualType(type) ?: type
        val parser = ResParser<UserBean>(actualType)
        val userBean = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
        User.set(userBean)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
