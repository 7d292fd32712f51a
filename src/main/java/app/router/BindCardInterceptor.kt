/*
 * Gates navigation on login for any route whose path contains "/app/selectbankcard". ARouter calls
 * process for each route at priority 9: logged-in users continue, others are interrupted and sent
 * to one-key login with 32, and every other route continues unchanged.
 */
package app.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.lib.base_module.User

@Interceptor(name = "BindCardIntercepter", priority = 9)
class BindCardInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val path = postcard?.path.orEmpty()
        if (path.contains("/app/selectbankcard")) {
            // A null User counts as logged out, since only an exact true passes.
            if (User.get()?.isLogin == true) {
                callback?.onContinue(postcard)
            } else {
                callback?.onInterrupt(null)
                LoginOneKeyActivity.openLogin(32)
            }
        } else {
            callback?.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {

    }

}
