/*
 * Shows a cancelable notice with the current user's VIP expiry date from User.get(), formatted as
 * yyyy.MM.dd; the confirm and close buttons both just dismiss it.
 */
package com.jz.jzdj.app.vip

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogVipMergedBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.base_module.User
import com.lib.common.util.TimeDateUtils
import util.ActivityUtils

class VipMergedDialog : BaseDialogFragment() {

    private var binding: DialogVipMergedBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            // Qualified so that the fragment's setCancelable runs, which DialogFragment applies to
            // the dialog it shows.
            this@VipMergedDialog.setCancelable(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val localBinding = DialogVipMergedBinding.inflate(inflater, container, false)
        this.binding = localBinding
        return localBinding.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        ActivityUtils.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val localBinding = binding ?: return
        // With no user, the layout keeps its defaults and neither button gets a listener, so only
        // the back key or an outside touch closes the dialog.
        val user = User.get() ?: return

        // The timestamp is multiplied by 1000, treating it as seconds and passing milliseconds;
        // for example, 86400 becomes 86400000.
        val date = TimeDateUtils.formatTime(user.vip_expired_timestamp * 1000, "yyyy.MM.dd")
        localBinding.tvValidDate.text = getString(R.string.vip_merge_valid_date_format, date)
        localBinding.btnConfirm.setOnClickListener { dismiss() }
        localBinding.btnClose.setOnClickListener { dismiss() }
    }
}
