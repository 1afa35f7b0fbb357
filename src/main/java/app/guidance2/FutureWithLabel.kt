/*
 * Pairs a value string with a display label, passes the value to SizeBase, and defines equality,
 * hashing and text output over both strings.
 */
package app.guidance2

class FutureWithLabel(
    val futureValue: String,
    val futureLabel: String,
) : SizeBase(futureValue) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is FutureWithLabel) return false

        val that = other

        if (futureValue != that.futureValue) return false
        if (futureLabel != that.futureLabel) return false

        return true
    }

    /**
     * Computes futureValue.hashCode() * 31 + futureLabel.hashCode(), matching equals, which
     * compares the same two strings.
     */
    override fun hashCode(): Int {
        val value = this.futureValue
        var result = value.hashCode() * 31
        val label = this.futureLabel
        result = result + label.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Future(futureValue=")
        builder.append(this.futureValue)
        builder.append(", futureLabel=")
        builder.append(this.futureLabel)
        builder.append(")")

        return builder.toString()
    }
}
