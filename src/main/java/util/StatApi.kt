package util

/** Debug logging of the statistics code. */
object StatApi {

    /** Logs [value] under [tag] at verbose level. */
    @JvmStatic
    fun log(value: Any?, tag: String) = logVerbose(value.toString(), tag)
}
