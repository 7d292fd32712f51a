/*
 * Click handler that opens the service link's URL as a web page from the activity; the clicked
 * view is ignored.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.lib.base_module.router.RouterJump
import model.ServiceLink

private class ContactServiceClickFirst(
    private val activity: NewVipRechargeActivity,
    private val bean: ServiceLink,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        RouterJump.toWeb(activity, bean.url)
    }
}
