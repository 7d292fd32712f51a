/*
 * Orders values by their natural compareTo. reversed() returns the descending singleton rather
 * than a wrapper.
 */
package app.util.sort

public object AscendingComparator : Comparator<Comparable<Any>> {
    public override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    public override fun reversed(): Comparator<Comparable<Any>> = DescendingComparator
}
