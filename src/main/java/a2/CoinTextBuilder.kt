package a2

/** Text builder that starts with a given character (e.g. 'V' before a version name). */
object CoinTextBuilder {
    @JvmStatic
    fun newBuilder(first: Char): StringBuilder = StringBuilder().append(first)
}
