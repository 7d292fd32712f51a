package input

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of the work title on the upload screen: line breaks are not taken, the rest of
 * the typed text is kept as it is (the length limit is applied by the title's text watcher).
 */
class TitleInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        if (source == null) return null
        val sub = source.subSequence(start, end)
        if (sub.none { it == '\n' || it == '\r' }) return null
        return sub.filter { it != '\n' && it != '\r' }
    }
}
