package paging

/** Index helpers of endless (looping) lists. */
object IndexUtils {
    /** The data index of adapter position [position] in a list that repeats [count] items. */
    @JvmStatic
    fun wrapIndex(position: Int, count: Int): Int {
        if (count <= 0) return 0
        return ((position % count) + count) % count
    }
}
