/*
 * Shows a gift tip dialog that cannot be cancelled, built from a VipGiftsTip whose fields are
 * stored in the fragment arguments and rebuilt on each read. onViewCreated formats a summary with
 * the VIP count coloured, binds it with the title and two actions into a VipGiftsTipUI, and
 * reports a show event. One action dismisses the dialog; the other reports a click and runs
 * clickCallback. clickCallback exists only in memory, so the caller must set it before the dialog
 * is shown.
 */
package com.jz.jzdj.app.vip

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jz.dldj.BR
import com.jz.dldj.R
import com.jz.jzdj.app.ext.findBaseFragment
import com.jz.jzdj.app.vip.model.VipGiftsTip
import com.jz.jzdj.databinding.FragmentVipGiftsTipBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import util.ActivityUtils
import viewstate.VipGiftsTipUI

class VipGiftsTipDialog() : BaseDialogFragment() {

    /** The tip goes into the arguments so the dialog still has it after it is recreated. */
    constructor(tip: VipGiftsTip) : this() {
        arguments = Bundle().apply {
            putString("title", tip.title)
            putLong("vip_count", tip.vipCount)
            putInt("check_result", tip.checkResult)
        }
    }

    /**
     * Builds a new VipGiftsTip from the arguments on each access; a missing title becomes an empty
     * string and missing numbers become 0.
     */
    private val tip: VipGiftsTip
        get() = requireArguments().let { VipGiftsTip(it.getString("title", ""), it.getLong("vip_count"), it.getInt("check_result")) }

    private var binding: FragmentVipGiftsTipBinding? = null

    /**
     * Set by the caller before showing; it is the only path from the get action back to the
     * caller.
     */
    var clickCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The click callback is not kept, so a dialog recreated without it closes straight away.
        if (clickCallback == null) {
            dismissAllowingStateLoss()
        }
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
        val localBinding = FragmentVipGiftsTipBinding.inflate(inflater, container, false)
        this.binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        ActivityUtils.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val localBinding = binding ?: return

        val summary = getString(R.string.vip_gifts_summary_format, tip.vipCount.toString()).let {
            SpannableString.valueOf(it)
        }.apply {
            // The span covers the first place the count's digits appear; for example, a count of
            // 30 colours the two characters where "30" first appears. The formatted text must
            // contain the count, because a miss gives index -1 and setSpan then throws.
            tip.vipCount.toString().let {
                val index = indexOf(it)
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#EECC9A")), index, index + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        localBinding.setVariable(
            BR.state,
            VipGiftsTipUI(tip.title, summary, { dismiss() }, { handleGetClick() })
        )

        findBaseFragment()?.getLabel()?.let {
            EventTracker.report(
                "pop_give_vip_show",
                it,
                ActionType.EVENT_TYPE_SHOW
            ) {
                set("show", "action")
                set(it, "page")
                set("pop_give_vip", "element_type")
            }
        }
    }

    /**
     * Reports the click, then runs the callback; it does not dismiss the dialog itself, so closing
     * it is left to the callback.
     */
    private fun handleGetClick() {
        findBaseFragment()?.getLabel()?.let {
            EventTracker.report(
                "pop_give_vip_click",
                it,
                ActionType.EVENT_TYPE_CLICK
            ) {
                set("click", "action")
                set(it, "page")
                set("pop_give_vip_get_vip", "element_type")
            }
        }

        clickCallback?.invoke()
    }
}
