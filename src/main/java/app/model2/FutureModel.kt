/*
 * Passes its four values to Tier in the order value, order, label, description, and also keeps
 * them as its own data class properties.
 */
package app.model2

data class FutureModel(
    val futureValue: String,
    val futureLabel: String,
    val futureDescription: String,
    val futureOrder: Int
) : Tier(futureValue, futureOrder, futureLabel, futureDescription) {
    // Printed under the shared name "Future"
    override fun toString(): String =
        "Future(futureValue=$futureValue, futureLabel=$futureLabel, futureDescription=$futureDescription, futureOrder=$futureOrder)"
}
