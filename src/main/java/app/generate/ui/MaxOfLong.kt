/*
 * Returns the larger of two Numbers, both converted to Long first.
 */
package app.generate.ui

internal object MaxOfLong : (Any, Any) -> Number? {
    override fun invoke(a: Any, b: Any): Number {
        return maxOf((a as Number).toLong(), (b as Number).toLong())
    }
}
