/*
 * Holds a value, label, order and paid flag; QualityMode receives the first three, and toString
 * prints all four.
 */
package app.model2

data class FutureOrderedPaid(
    val futureValue: String,
    val futureLabel: String,
    val futureOrder: Int,
    val futureIsPaid: Boolean
): QualityMode(futureValue, futureLabel, futureOrder) {
    override fun toString(): String =
        "Future(futureValue=$futureValue, futureLabel=$futureLabel, futureOrder=$futureOrder, futureIsPaid=$futureIsPaid)"
}
