/*
 * Passes its four values to ToggleMode in the order value, order, label, description, and also
 * keeps them as its own data class properties.
 */
package app.model2

data class FutureCategory(
    val futureValue: String,
    val futureLabel: String,
    val futureDescription: String,
    val futureOrder: Int
) : ToggleMode(futureValue, futureOrder, futureLabel, futureDescription) {
    // Printed under the shared name "Future"
    override fun toString(): String =
        "Future(futureValue=$futureValue, futureLabel=$futureLabel, futureDescription=$futureDescription, futureOrder=$futureOrder)"
}
