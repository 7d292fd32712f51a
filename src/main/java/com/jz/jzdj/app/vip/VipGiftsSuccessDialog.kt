/*
 * Shows a dialog that cannot be cancelled. It puts a styled title and a styled remaining-count
 * text into a data-binding layout as a VipGiftsSuccessUI state. The count is kept in the fragment
 * arguments and read back in onViewCreated. The binding lives from onCreateView to onDestroyView,
 * and onViewCreated does nothing if it is gone. The dismiss action in the state is the only way to
 * close the dialog, and a show event is reported when a host fragment label is found.
 */
package com.jz.jzdj.app.vip

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jz.dldj.BR
import com.jz.dldj.R
import com.jz.jzdj.app.ext.findBaseFragment
import com.jz.jzdj.databinding.FragmentVipGiftsSuccessBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import util.ActivityUtils
import viewstate.VipGiftsSuccessUI

class VipGiftsSuccessDialog() : BaseDialogFragment() {

    /** The count goes into the arguments so the dialog still has it after it is recreated. */
    constructor(remainder: Int) : this() {
        arguments = Bundle().apply { putInt("remainder", remainder) }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the dialog has no
     * arguments, and a missing key yields 0.
     */
    private val remainder: Int
        get() = requireArguments().getInt("remainder")

    private var binding: FragmentVipGiftsSuccessBinding? = null


    /**
     * Neither the back key nor an outside touch closes this dialog, so the dismiss action bound in
     * onViewCreated is the only way out.
     */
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
        val localBinding = FragmentVipGiftsSuccessBinding.inflate(inflater, container, false)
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
        val localBinding = binding?: return

        val title = SpannableStringBuilder().apply {
            append(getString(R.string.vip_gifts_success_title))
            // Offsets 5 to 9 are fixed rather than found in the text, so the title string must be
            // at least 9 characters long or setSpan throws.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#864F2D")),
                5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(18, true),
                5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let { SpannedString(it) }

        val content = SpannableStringBuilder().apply {
            append(getString(R.string.vip_gifts_remainder_content_format, remainder))
            setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let { SpannedString(it) }

        localBinding.setVariable(
            BR.state,
            VipGiftsSuccessUI(title, content, { dismiss() })
        )

        findBaseFragment()?.getLabel()?.let {
            EventTracker.report(
                "pop_get_vip_show",
                it,
                ActionType.EVENT_TYPE_SHOW,
                null
            )
        }
    }
}
