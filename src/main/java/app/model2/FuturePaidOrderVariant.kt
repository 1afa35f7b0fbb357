/*
 * Carries a value, label, order and paid flag; FuturePaidBase receives the first three, and
 * toString prints all four.
 */
package app.model2

data class FuturePaidOrderVariant(
    val futureValue: String,
    val futureLabel: String,
    val futureOrder: Int,
    val futureIsPaid: Boolean
): FuturePaidBase(futureValue, futureLabel, futureOrder) {
    override fun toString(): String =
        "Future(futureValue=$futureValue, futureLabel=$futureLabel, futureOrder=$futureOrder, futureIsPaid=$futureIsPaid)"
}
