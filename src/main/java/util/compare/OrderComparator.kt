/*
 * Compares two objects by their natural Comparable order, either forwards or backwards. One shared
 * instance exists for each direction.
 */
package util.compare

/**
 * A comparator for comparable objects in natural or reverse natural order.
 *
 * @property order 0 for natural order, any other value for reverse order.
 */
public class OrderComparator(private val order: Int) : Comparator<Any> {
    /**
     * Compares two comparable objects in this comparator's order.
     *
     * @param o1 The first object to compare.
     * @param o2 The second object to compare.
     * @return The result of the comparison.
     */
    override fun compare(o1: Any, o2: Any): Int {
        // Both arguments are cast to Comparable, so passing non-comparable objects throws
        // ClassCastException. Order 0 compares o1 to o2. Any other value swaps the arguments, so
        // compare(1, 2) gives a negative result when ascending and a positive one otherwise.
        return when (order) {
            0 -> (o1 as Comparable<Any>).compareTo(o2 as Comparable<Any>)
            else -> (o2 as Comparable<Any>).compareTo(o1 as Comparable<Any>)
        }
    }

    /**
     * Reverses the order of the comparator.
     *
     * @return The reversed comparator.
     */
    override fun reversed(): Comparator<Any> {
        // Instead of wrapping this comparator, returns the shared instance for the opposite
        // direction.
        return when (order) {
            0 -> descending
            else -> ascending
        }
    }

    public companion object {
        /**
         * A comparator for sorting objects in ascending order.
         */
        public val ascending: OrderComparator = OrderComparator(0)

        /**
         * A comparator for sorting objects in descending order.
         */
        public val descending: OrderComparator = OrderComparator(1)
    }
}
