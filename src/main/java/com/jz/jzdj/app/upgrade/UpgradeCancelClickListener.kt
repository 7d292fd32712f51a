package com.jz.jzdj.app.upgrade

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Close/cancel button of a dialog fragment: dismisses [target]. [key] names the calling screen
 * (2 = the score dialog); every key closes its dialog the same way.
 */
class UpgradeCancelClickListener(private val target: DialogFragment, private val key: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        target.dismiss()
    }
}
