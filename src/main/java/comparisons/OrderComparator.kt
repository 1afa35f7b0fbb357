/*
 * Comparator that casts its values to Comparable and orders them naturally or in reverse. Its two
 * shared instances return each other from reversed().
 */
package comparisons

class OrderComparator : Comparator<Any> {
    private val order: Int

    constructor(order: Int) {
        this.order = order
    }

    /**
     * A value that is not Comparable fails the cast. Any order other than NaturalOrder is treated
     * as reverse.
     */
    override fun compare(o1: Any, o2: Any): Int {
        return when (order) {
            NaturalOrder -> (o1 as Comparable<Any>).compareTo(o2)
            else -> (o2 as Comparable<Any>).compareTo(o1)
        }
    }

    override fun reversed(): Comparator<Any> {
        return when (order) {
            NaturalOrder -> reverseOrder
            else -> naturalOrder
        }
    }

    companion object {
        private const val NaturalOrder: Int = 0
        private const val ReverseOrder: Int = 1

        @JvmField
        val naturalOrder: OrderComparator = OrderComparator(NaturalOrder)

        @JvmField
        val reverseOrder: OrderComparator = OrderComparator(ReverseOrder)
    }
}
