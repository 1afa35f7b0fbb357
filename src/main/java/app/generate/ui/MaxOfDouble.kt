/*
 * Returns the larger of two Numbers, compared as Double values.
 */
package app.generate.ui

internal object MaxOfDouble : (Any, Any) -> Number? {
    override fun invoke(a: Any, b: Any): Number {
        return maxOf((a as Number).toDouble(), (b as Number).toDouble())
    }
}
