/*
 * Internal quality option that passes its four values to QualityOptionBase and also keeps them as
 * its own properties for value equality. equals, hashCode and toString all use those four fields,
 * so two entries with equal fields behave as the same key in a set or map.
 */
package app.format

internal class FutureEntry(
    internal val futureValue: String,
    internal val futureOrder: Int,
    internal val futureLabel: String,
    internal val futureDescription: String,
) : QualityOptionBase(futureValue, futureOrder, futureLabel, futureDescription) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FutureEntry) {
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
        // Order is compared last, after the three strings, matching the order in which hashCode
        // combines the fields.
        return futureOrder == other.futureOrder
    }

    override fun hashCode(): Int {
        // Multiply-by-31 chaining in the same field order as equals; because an Int's hashCode is
        // the number itself, futureOrder 3 adds exactly 3 at the end.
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
