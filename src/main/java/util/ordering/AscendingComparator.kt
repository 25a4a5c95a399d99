/*
 * Compares values by their natural Comparable order and throws on null or non-Comparable values.
 * reversed() returns the shared descending instance rather than a wrapper.
 */
package util.ordering

public class AscendingComparator : Comparator<Any?> {
    public override fun compare(o1: Any?, o2: Any?): Int {
        return (o1 as Comparable<Any?>).compareTo(o2 as Comparable<Any?>)
    }

    public companion object {
        public val ASCENDING: AscendingComparator = AscendingComparator()
    }

    public override fun reversed(): Comparator<Any?> {
        return DescendingComparator.DESCENDING
    }
}
