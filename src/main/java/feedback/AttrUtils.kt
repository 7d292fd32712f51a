package feedback

import android.content.Context
import android.util.TypedValue

/** Theme attribute reader. */
object AttrUtils {
    /** Float value of [attr] in the context's theme; 0 when the theme does not set it. */
    @JvmStatic
    fun getFloatAttr(context: Context, attr: Int): Float {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0f
        return if (value.type == TypedValue.TYPE_FLOAT) value.float else 0f
    }
}
