/*
 * Observer that opens the customer-service chatbot page in the in-app web page, building the query
 * from the bean's form id, token and an app name.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.d_2
import com.jz.jzdj.data.response.BotBean
import com.lib.base_module.router.RouterJump
import util.AppContextProvider

class CustomerServiceObserver : Observer<Any> {
    override fun onChanged(t: Any?) {
        // Any value other than a BotBean makes this cast throw ClassCastException.
        val bean = t as BotBean
        RouterJump.toWeb(
            AppContextProvider.getContext(),
            "https://chatbot.aliyuncs.com/intl/index.htm?from=${bean.form_id}&_user_access_token=${bean.token}&app_name=${d_2.a()}&app_id_x=YOUR_APP_ID",
            false,
            "联系客服"
        )
    }
}
