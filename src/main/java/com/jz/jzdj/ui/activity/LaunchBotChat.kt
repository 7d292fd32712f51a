/*
 * Requests a chatbot token from the view model for the current user. Only when the call succeeds
 * does it open the chat page in a web page titled "contact customer service".
 */
package com.jz.jzdj.ui.activity

import com.blankj.utilcode.util.AppUtils
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import app.device.ChannelHelper

private suspend fun NewVipRechargeActivity.launchBotChat() {
    // The ID is user_id, "+" and mobile. With no user it becomes "null+", because toString runs on
    // the nullable ID.
    val res = viewModel.getBotToken(
        User.get()?.user_id.toString() + "+" + (User.get()?.mobile ?: ""),
        ChannelHelper.instance.channel(),
        buildString {
            // The labels "user ID" and "platform name" are joined without separators. For example,
            // user 42, app X and version 1.2 give 用户ID：42平台名称：Xv1.2.
            append("用户ID：")
            append(User.get()?.user_id)
            append("平台名称：")
            append(AppUtils.getAppName())
            append('v')
            append(AppUtils.getAppVersionName())
        }
    )

    // On failure nothing opens. A null data field would append "null" to both the form and the
    // token parameters.
    if (res.isSuccessful()) {
        RouterJump.toWeb(
            this@launchBotChat,
            buildString {
                append("https://chatbot.aliyuncs.com/intl/index.htm?from=")
                append(res.data?.form_id)
                append("&_user_access_token=")
                append(res.data?.token)
                append("&app_name=")
                append(AppUtils.getAppName())
                append("&app_id_x=YOUR_APP_ID")
            },
            false,
            "联系客服"
        )
    }
}
