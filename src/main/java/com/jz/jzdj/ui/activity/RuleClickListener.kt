/*
 * Opens the activity rules web page titled "提现规则" and ignores the clicked view; MineIncomeActivity
 * uses it for its toolbar's right button.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import utils.getAppContext
import com.lib.base_module.router.RouterJump

internal object RuleClickListener  : (View) -> Unit {
    override fun invoke(view: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://rules.example/policy/activityRules.html",
            false,
            "提现规则"
        )
    }

}
