/*
 * On each emission, opens the customer service chat page in the in-app web router with the
 * application context. Its query is built from the bot's form id and access token, the app name
 * from AppUtils and a fixed app id parameter.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.data.response.BotBean
import com.lib.base_module.router.RouterJump
import app.log2.getAppContext

class CustomerServiceObserver : Observer<BotBean> {
    override fun onChanged(botBean: BotBean) {
        RouterJump.toWeb(getAppContext(), "https://chatbot.aliyuncs.com/intl/index.htm?from=${botBean.form_id}" +
                "&_user_access_token=${botBean.token}" +
                "&app_name=${AppUtils.getAppName()}" +
                "&app_id_x=104",
                false,
                "联系客服")
    }

}
