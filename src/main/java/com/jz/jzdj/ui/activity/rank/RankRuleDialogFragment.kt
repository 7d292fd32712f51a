/*
 * Shows the rank rules in a dialog that has a close button. onCreateView inflates the layout,
 * onViewCreated makes the close button dismiss the dialog, and onStart applies
 * ActivityUtils.setupDialog.
 */
package com.jz.jzdj.ui.activity.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.FragmentRankRuleBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import util.ActivityUtils

class RankRuleDialogFragment : BaseDialogFragment() {

    companion object {
        const val ruleId = 0
    }

    /**
     * Stays null until onCreateView assigns it, which is why the non-null assertion just after
     * assignment holds.
     */
    var binding: FragmentRankRuleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRankRuleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When binding is null the block is skipped and no close handler is set.
        binding?.let {
            it.btnClose.setOnClickListener {
                dismiss()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so it works on the dialog once it has been started.
        ActivityUtils.setupDialog(this)
    }
}
