package app.numbers

import android.view.View
import com.jz.jzdj.ui.view.keyboard.NumKeyboardView

/**
 * Click on one key of a [NumKeyboardView]: hands the key's [NumBean] to the keyboard's actionClick.
 */
class KeyClickListener(val item: NumBean, val keyboard: NumKeyboardView) : View.OnClickListener {
    override fun onClick(v: View?) {
        keyboard.actionClick?.invoke(item)
    }
}
