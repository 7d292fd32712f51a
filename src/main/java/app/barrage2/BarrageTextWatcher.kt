/*
 * Keeps the barrage input dialog's remaining-count label, send controls, counter colour and input
 * background in step with the text, recomputing all of them from the whole current text after
 * every edit.
 */
package app.barrage2

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.jz.dldj.R
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarrageInputHelper
import com.jz.jzdj.databinding.DialogBarrageInputLayoutBinding
import com.lib.common.ext.showToast

class BarrageTextWatcher(
    val binding: DialogBarrageInputLayoutBinding,
    val dialog: BarrageInputDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        val length = text.length
        //剩余可输入字数，最多 25 个字
        binding.tvCount.text = (25 - length).toString()

        val textIsNotNullOrBlank = !text.isBlank()
        // Whitespace-only text counts as blank, so typing only spaces leaves both send controls
        // disabled.
        val canSend = length != 0 && textIsNotNullOrBlank
        binding.tvSend.isEnabled = canSend
        // btnSend takes the tap
        binding.btnSend.isEnabled = canSend
        binding.tvCount.setTextColor(
            ContextCompat.getColor(
                dialog.requireContext(),
                if (length >= 25) R.color.barrage_input_limit_len_color else R.color.c_999999
            )
        )
        binding.etInput.background = when {
            //如果还是一行
            binding.etInput.lineCount <= 1 -> BarrageInputHelper.singleLineBackground
            else -> BarrageInputHelper.multiLineBackground
        }
        // The toast fires on every edit that leaves exactly 25 characters, but not when the text
        // is already longer.
        if (length == 25) {
            showToast(
                dialog.getString(R.string.barrage_content_length_limit),
                null,
                Gravity.CENTER,
                5
            )
        }
    }
}
