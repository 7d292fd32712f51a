/*
 * On click, passes the personal-information list page address and its title, with flag false, to
 * RouterJump.toWeb.
 */
package app.ui.callbacks

import android.view.View
import com.lib.base_module.router.RouterJump
import utils.getAppContext

internal class PersonalInfoListClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://app.example/policy/dldj/person_info_list.html", false, "收集个人信息明示清单"
        )
    }
}
