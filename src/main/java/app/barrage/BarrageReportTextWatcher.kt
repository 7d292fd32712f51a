package app.barrage

import android.text.Editable
import android.text.TextWatcher
import com.jz.jzdj.app.player.barrage.BarrageInputHelper
import com.jz.jzdj.databinding.DialogBarrageReportBinding
import com.jz.jzdj.ui.dialog.feedback.BarrageReportDialog

/**
 * The report text box of [BarrageReportDialog]: like the barrage input, it takes the single-line
 * background while the text fits on one line and the multi-line one when it wraps.
 */
class BarrageReportTextWatcher(
    val binding: DialogBarrageReportBinding,
    val dialog: BarrageReportDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // lineCount is 0 before the first layout, which also takes the single-line background.
        binding.c.background = if (binding.c.lineCount <= 1) {
            BarrageInputHelper.singleLineBackground
        } else {
            BarrageInputHelper.multiLineBackground
        }
    }
}
