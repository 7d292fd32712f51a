package strings

/** String checks the dialogs call as static methods. */
object StringUtils {
    /** True for null, empty, or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
