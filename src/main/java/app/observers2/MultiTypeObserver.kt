/*
 * Acts by the type fixed at construction: type 0 stores each value as the current UserBean, and
 * any other type casts it to BotBean and opens a customer-service web page built from its form_id,
 * token and the app name. A value of the wrong class throws ClassCastException.
 */
package app.observers2

import androidx.lifecycle.Observer
import app.log2.getAppContext
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.data.response.BotBean
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.user.UserBean

class MultiTypeObserver(private val type: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                User.set(value as UserBean)
                return
            }

            else -> {
                value as BotBean
                RouterJump.toWeb(
                    getAppContext(),
                    "https://chatbot.aliyuncs.com/intl/index.htm?from=${value.form_id}&_user_access_token=${value.token}&app_name=${AppUtils.getAppName()}&app_id_x=104",
                    false,
                    "联系客服"
                )
            }
        }
    }
}
