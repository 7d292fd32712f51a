/*
 * Shows a retention popup that the user can leave only through one of its three buttons. It picks
 * which two image-and-text rows to show based on whether the user is on the VIP channel. It
 * reports a show event and one click event per button, each tagged with the page_source argument
 * written by the factory. The binding is created in onCreateView, used in onViewCreated to attach
 * listeners, and cleared in onDestroy. Callers set onConfirm, onClose and onDismiss before a
 * button is pressed, because the callbacks are read at click time.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogVipRetrieveNormalBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.base_module.User
import stat.db.PageInfo as PageTracker
import util.ActivityUtils
import unnamed.ReportHelper
import viewext.clickWithTrigger
import web.links.Dismissible

class VipRetrieveNormalDialog : BaseDialogFragment(), Dismissible {

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Stores pageSource in the arguments Bundle rather than a field, so the value survives the
         * fragment being recreated and every report can read it back.
         */
        fun newInstance(pageSource: Int): VipRetrieveNormalDialog = Factory.newInstance(pageSource)

        object Factory {
            fun newInstance(pageSource: Int): VipRetrieveNormalDialog {
                val fragment = VipRetrieveNormalDialog()
                fragment.arguments = Bundle().apply {
                    putInt("page_source", pageSource)
                }
                return fragment
            }
        }
    }

    /**
     * Any dismiss() call goes through dismissAllowingStateLoss, so closing after the host has
     * saved its state does not throw.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    /**
     * Non-null only between onCreateView and onDestroy.
     */
    private var binding: DialogVipRetrieveNormalBinding? = null

    /**
     * Runs after the close or reject button, before onClose; the confirm button does not invoke
     * it.
     */
    var onDismiss: (() -> Unit)? = null

    /** Runs after the keep-buying button closed the dialog. */
    var onConfirm: (() -> Unit)? = null

    /** Runs after the close or reject button closed the dialog. */
    var onClose: (() -> Unit)? = null

    /**
     * Together these two settings stop outside taps and the back key from closing the dialog,
     * leaving the three buttons as the only way out.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVipRetrieveNormalBinding.inflate(inflater, container, false)
        binding?.let {
            // The VIP channel swaps the order: the "other" row comes first and the "first" row
            // second. Otherwise the "first" row is followed by "second_kf".
            if (User.isVipChannel()) {
                it.ivFirst.setImageResource(R.mipmap.ic_vip_retrieve_normal_other)
                it.tvFirstDesc.text = getString(R.string.vip_retrieve_normal_other_desc)
                it.ivSecond.setImageResource(R.mipmap.ic_vip_retrieve_normal_first)
                it.tvSecondDesc.text = getString(R.string.vip_retrieve_normal_first_desc)
            } else {
                it.ivFirst.setImageResource(R.mipmap.ic_vip_retrieve_normal_first)
                it.tvFirstDesc.text = getString(R.string.vip_retrieve_normal_first_desc)
                it.ivSecond.setImageResource(R.mipmap.ic_vip_retrieve_normal_second_kf)
                it.tvSecondDesc.text = getString(R.string.vip_retrieve_normal_second_desc)
            }
        }
        // binding was assigned just above, so the root is available here.
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        ActivityUtils.setupDialog(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If there is no binding, no listeners are attached and no show event is reported.
        val binding = this.binding ?: return
        binding.apply {
            btnClose.clickWithTrigger {
                EventTracker.report("vip_page_pop_close_click", PageTracker.pageName(""), ActionType.EVENT_TYPE_CLICK) {
                    putValue("click", "action")
                    ReportHelper.addPageInfo("", this, "page", "normal_pop", "pop_type_name")
                    arguments?.let { putValue(it.getInt("page_source"), "page_source") }
                }
                // The dialog is dismissed before the callbacks run, so they see it already
                // closing.
                dismissAllowingStateLoss()
                onDismiss?.invoke()
                onClose?.invoke()
            }

            btnReject.clickWithTrigger {
                EventTracker.report("vip_page_pop_cancel_click", PageTracker.pageName(""), ActionType.EVENT_TYPE_CLICK) {
                    putValue("click", "action")
                    ReportHelper.addPageInfo("", this, "page", "normal_pop", "pop_type_name")
                    arguments?.let { putValue(it.getInt("page_source"), "page_source") }
                }
                dismissAllowingStateLoss()
                onDismiss?.invoke()
                onClose?.invoke()
            }

            btnConfirm.clickWithTrigger {
                EventTracker.report("vip_page_pop_keep_buying_click", PageTracker.pageName(""), ActionType.EVENT_TYPE_CLICK) {
                    putValue("click", "action")
                    ReportHelper.addPageInfo("", this, "page", "normal_pop", "pop_type_name")
                    arguments?.let { putValue(it.getInt("page_source"), "page_source") }
                }
                dismissAllowingStateLoss()
                // Only onConfirm runs here, so hosts that react to onDismiss get nothing on this
                // path.
                onConfirm?.invoke()
            }
        }
        // Reported on each view creation, so recreating the view reports the show event again.
        EventTracker.report("vip_page_pop_show", PageTracker.pageName(""), ActionType.EVENT_TYPE_SHOW) {
            putValue("page_view", "action")
            ReportHelper.addPageInfo("", this, "page", "normal_pop", "pop_type_name")
            // When arguments is null, page_source is left out. When the key is missing,
            // Bundle.getInt yields 0.
            arguments?.let { putValue(it.getInt("page_source"), "page_source") }
        }
    }
}
