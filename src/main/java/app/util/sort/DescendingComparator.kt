/*
 * Swaps the arguments to get reverse natural order, and reversed() returns AscendingComparator.
 */
package app.util.sort

public object DescendingComparator : Comparator<Comparable<Any>> {
    public override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    public override fun reversed(): Comparator<Comparable<Any>> = AscendingComparator
}
