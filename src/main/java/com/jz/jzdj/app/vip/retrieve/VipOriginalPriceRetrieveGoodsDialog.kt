/*
 * Sets up a dialog that cannot be cancelled, inflates its layout, and then closes itself as soon
 * as the view is created, so nothing stays on screen. Like the retention dialog with goods, it
 * registers with ActivityUtils in onStart and sends dismiss through dismissAllowingStateLoss.
 * Unlike that dialog, show stores no timestamp, and the dialog takes no data or listener.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.databinding.DialogVipOriginalPriceRetrieveGoodsBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import util.ActivityUtils
import web.links.Dismissible

class VipOriginalPriceRetrieveGoodsDialog : BaseDialogFragment(), Dismissible {

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false) // 点击外部不能消失
            this@VipOriginalPriceRetrieveGoodsDialog.isCancelable = false // 不可取消
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = DialogVipOriginalPriceRetrieveGoodsBinding.inflate(inflater, container, false).root

    override fun onStart() {
        super.onStart()
        ActivityUtils.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 不展示内容，创建后立即关闭
        dismissAllowingStateLoss()
    }
}
