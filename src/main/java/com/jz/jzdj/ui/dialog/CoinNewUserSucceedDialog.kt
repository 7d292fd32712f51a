/*
 * A DialogFragment that congratulates the user on a new-user reward, showing either a cash amount
 * in yuan formatted by formatCents or a coin count, with part of the text highlighted. The dialog
 * built in onCreateDialog ignores back and outside taps, and both buttons simply dismiss. The
 * binding exists from onCreateView until onDestroyView clears it. onViewCreated returns early when
 * it is null. A show event is reported only when pageId is non-null.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ext.onClick
import com.jz.jzdj.data.response.CoinNewUserSucceedBean
import com.jz.jzdj.databinding.DialogCoinNewUserSucceedBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import util.ActivityUtils
import utils.formatCents
import utils.setHighlightText

class CoinNewUserSucceedDialog(
    val succeedBean: CoinNewUserSucceedBean,
) : BaseDialogFragment() {

    /**
     * Nullable so the view hierarchy is released in onDestroyView while the fragment instance
     * lives on.
     */
    var binding: DialogCoinNewUserSucceedBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCoinNewUserSucceedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Window setup runs on every start, after the dialog window exists.
        ActivityUtils.initDialogWindow(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // isCash picks the wording: the cash text runs title through formatCents, while the coin
        // text uses title as it is.
        val str = if (succeedBean.isCash) {
            "恭喜领取 ${succeedBean.title.formatCents()} 元现金"
        } else {
            "恭喜领取 ${succeedBean.title} 金币"
        }
        binding.c.setHighlightText(
            str,
            Color.parseColor("#FF0055"),
            24,
            true,
            96
        )

        binding.b.onClick {
            dismiss()
        }
        binding.a.onClick {
            dismiss()
        }

        // A null pageId skips the show event entirely.
        succeedBean.pageId?.let {
            EventTracker.report("pop_welfare_new_user_get_show", it, ActionType.EVENT_TYPE_SHOW) {
                putValue(1, "source")
            }
        }

    }


}
