package ui.press

import android.content.Context
import android.util.TypedValue

object ThemeAttrs {
    /**
     * The float value of the theme attribute [attr] of [context]'s theme; 0 when the theme does
     * not set it or it is not a float.
     */
    @JvmStatic
    fun getFloat(context: Context, attr: Int): Float {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0f
        return if (value.type == TypedValue.TYPE_FLOAT) value.float else 0f
    }
}
