/*
 * Pairs a value and label, handing Size2 the value and zero.
 */
package app.model2

data class FutureStringLabel(
    val futureValue: String,
    val futureLabel: String
) : Size2(futureValue, 0) {
    override fun toString(): String = "Future(futureValue=$futureValue, futureLabel=$futureLabel)"
}
