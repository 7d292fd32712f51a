/*
 * Click handler that opens the personal information collection list page in the in-app web page
 * with a fixed title.
 */
package app.listeners

import android.view.View
import com.lib.base_module.router.RouterJump
import util.AppContextProvider

class PersonInfoListClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouterJump.toWeb(
            AppContextProvider.getContext(),
            "https://policy.example/policy/dldj/person_info_list.html",
            false,
            "收集个人信息明示清单"
        )
    }
}
