/*
 * Bottom sheet with male, female, unknown and cancel options; each option closes the sheet then
 * reports its Gender to the listener, while cancel only closes it.
 */
package com.jz.jzdj.mine.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewext.setOnClick
import com.jz.jzdj.databinding.DialogGenderPickBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment

class GenderPickDialog : BaseBottomSheetDialogFragment() {

    /**
     * Set before showing; if null, picks just close the sheet with no result.
     */
    var listener: OnGenderPickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding = DialogGenderPickBinding.inflate(inflater, container, false)
        binding.tvMale.setOnClick {
            // Dismisses first, so the sheet is already closing when the listener runs.
            dismiss()
            listener?.onGenderSelected(Gender.MALE)
        }
        binding.tvFemale.setOnClick {
            dismiss()
            listener?.onGenderSelected(Gender.FEMALE)
        }
        binding.tvUnknown.setOnClick {
            dismiss()
            listener?.onGenderSelected(Gender.UNKNOWN)
        }
        binding.tvCancel.setOnClick {
            dismiss()
        }
        return binding.root
    }

    interface OnGenderPickListener {
        fun onGenderSelected(gender: Gender)
    }

}
