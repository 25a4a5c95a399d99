/*
 * Mirrors the ascending comparator by swapping the operands, so compare(1, 2) is positive.
 * reversed() returns the shared ascending instance.
 */
package util.ordering

public class DescendingComparator : Comparator<Any?> {
    public override fun compare(o1: Any?, o2: Any?): Int {
        return (o2 as Comparable<Any?>).compareTo(o1 as Comparable<Any?>)
    }

    public companion object {
        public val DESCENDING: DescendingComparator = DescendingComparator()
    }

    public override fun reversed(): Comparator<Any?> {
        return AscendingComparator.ASCENDING
    }
}
