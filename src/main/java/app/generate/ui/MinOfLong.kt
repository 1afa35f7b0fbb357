/*
 * Returns the smaller of two Numbers, both converted to Long first.
 */
package app.generate.ui

internal object MinOfLong : (Any, Any) -> Number? {
    override fun invoke(a: Any, b: Any): Number {
        return minOf((a as Number).toLong(), (b as Number).toLong())
    }
}
