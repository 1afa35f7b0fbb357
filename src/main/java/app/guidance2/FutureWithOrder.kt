/*
 * Carries an order, a value, a label and a paid flag, and hands value, label and order to
 * SizeLimit as width, height and order. Equality, hashing and text output cover all four of its
 * own properties.
 */
package app.guidance2

class FutureWithOrder(
    val futureOrder: Int,
    val futureValue: String,
    val futureLabel: String,
    val futureIsPaid: Boolean,
) : SizeLimit(width = futureValue, height = futureLabel, order = futureOrder) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is FutureWithOrder) return false

        val that = other

        if (futureValue != that.futureValue) return false
        if (futureLabel != that.futureLabel) return false
        if (futureOrder != that.futureOrder) return false
        if (futureIsPaid != that.futureIsPaid) return false

        return true
    }

    /**
     * Starts from value and label as FutureWithLabel does, then folds in the order and then the
     * paid flag, multiplying by 31 before each step.
     */
    override fun hashCode(): Int {
        val value = this.futureValue
        var result = value.hashCode() * 31
        val label = this.futureLabel
        result = result + label.hashCode()
        result = (result * 31) + this.futureOrder
        result = (result * 31) + this.futureIsPaid.hashCode()
        return result
    }

    /**
     * Prints with the same Future prefix that FutureWithLabel uses, plus order and paid flag.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Future(futureValue=")
        builder.append(this.futureValue)
        builder.append(", futureLabel=")
        builder.append(this.futureLabel)
        builder.append(", futureOrder=")
        builder.append(this.futureOrder)
        builder.append(", futureIsPaid=")
        builder.append(this.futureIsPaid)
        builder.append(")")

        return builder.toString()
    }
}
