/*
 * A click handler that closes red-package operation entries for the subtype of the current
 * recommend position, or for an empty subtype when there is none.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.app.presenter.RedPackageOperaPresent

object RedPackageSubTypeCloseListener : (View) -> Unit {
    
    override fun invoke(it: View) {
        RedPackageOperaPresent.closeBySubType(
            RedPackageOperaPresent.recommendPosition?.subType.orEmpty()
        )
    }
}
