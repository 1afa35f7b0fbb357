/*
 * Returns the smaller of two Numbers, compared as Double values.
 */
package app.generate.ui

internal object MinOfDouble : (Any, Any) -> Number? {
    override fun invoke(a: Any, b: Any): Number {
        return minOf((a as Number).toDouble(), (b as Number).toDouble())
    }
}
