/*
 * ContrastLevel variant with its own hashCode and a toString labelled "Future".
 */
package app.guidance2

data class FutureItem(
    override val futureValue: String,
    override val futureOrder: Int,
    override val futureLabel: String,
    override val futureDescription: String,
) : ContrastLevel(futureValue, futureOrder, futureLabel, futureDescription) {
    // Hashes in the order value, label, description, order.
    override fun hashCode(): Int =
        ((futureValue.hashCode() * 31 + futureLabel.hashCode()) * 31 + futureDescription.hashCode()) * 31 +
            futureOrder.hashCode()

    /**
     * The text starts with "Future" and lists futureOrder last, whatever the order of the
     * constructor.
     */
    override fun toString(): String =
        "Future(futureValue=$futureValue, futureLabel=$futureLabel, futureDescription=$futureDescription, futureOrder=$futureOrder)"
}
