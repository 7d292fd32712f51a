package symbols

/**
 * A named marker value, compared by identity; prints as <symbol>.
 */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
