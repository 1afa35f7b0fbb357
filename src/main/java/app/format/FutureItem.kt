/*
 * Data class that passes its four values to SettingOption. Explicit overrides replace the
 * generated equals, hashCode and toString, so toString prints "Future(...)" with futureOrder last
 * instead of in constructor order.
 */
package app.format

data class FutureItem(
    val futureValue: String,
    public val futureOrder: Int,
    public val futureLabel: String,
    public val futureDescription: String,
) : SettingOption(futureValue, futureOrder, futureLabel, futureDescription) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FutureItem) {
            return false
        }
        if (futureValue != other.futureValue) {
            return false
        }
        if (futureLabel != other.futureLabel) {
            return false
        }
        if (futureDescription != other.futureDescription) {
            return false
        }
        return futureOrder == other.futureOrder
    }

    override fun hashCode(): Int {
        // Fields are combined as value, label, description and then order, so items that are equal
        // under equals always get the same hash.
        var result = futureValue.hashCode()
        result = result * 31 + futureLabel.hashCode()
        result = result * 31 + futureDescription.hashCode()
        return result * 31 + futureOrder.hashCode()
    }

    override fun toString(): String {
        return "Future(futureValue=$futureValue, futureLabel=$futureLabel" +
            ", futureDescription=$futureDescription, futureOrder=$futureOrder)"
    }
}
