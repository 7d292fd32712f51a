/*
 * Reacts to each edit in the Huawei barrage input dialog by refreshing the remaining-character
 * counter, the send button, the counter color, the input background and a limit toast. It stores
 * no state of its own and writes everything through the binding. The dialog supplies the context
 * for color lookup and the string shown in the toast.
 */
package barrage

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.jz.dldj.R
import com.jz.jzdj.app.player.barrage.BarrageInputHelper
import com.jz.jzdj.app.player.barrage.compat.HuaweiBarrageInputDialog
import com.jz.jzdj.databinding.DialogHuaweiBarrageInputLayoutBinding
import com.lib.common.ext.showToast

class BarrageInputTextWatcher(
    private val binding:DialogHuaweiBarrageInputLayoutBinding,
    private val dialog:HuaweiBarrageInputDialog): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null text is treated as empty, so the counter shows 25 and send stays disabled.
        val inputStr = s?.toString() ?: ""

        val inputLength = inputStr.length

        // Remaining characters out of the 25-character limit
        binding.tvCount.text = "${25 - inputLength}"
        // Whitespace-only input, such as three spaces, still counts toward the 25 but leaves send
        // disabled.
        val isSendValid = inputLength != 0 && !inputStr.isBlank()
        binding.btnSend.isEnabled = isSendValid
        binding.tvCount.setTextColor(
            ContextCompat.getColor(
                dialog.requireContext(),
                if (inputLength < 25) {
                    R.color.c_999999
                } else {
                    R.color.barrage_input_limit_len_color
                }
            )
        )
        binding.etInput.apply {
            // The EditText's current lineCount chooses the background, so it changes as the text
            // wraps onto a second line.
            background = if (lineCount > 1) {
                BarrageInputHelper.multiLineBackground
            } else {
                BarrageInputHelper.singleLineBackground
            }
        }
        // The toast fires only when the length is exactly 25; at 26 the counter would read -1 and
        // no toast would show.
        if (inputLength == 25) {
            showToast(dialog.getString(R.string.barrage_content_length_limit))
        }
    }
}
