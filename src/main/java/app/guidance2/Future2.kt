/*
 * Future2 extends BannedAccountUiState with an order and a paid flag, and compares by value over
 * value, label, order and isPaid, with a matching hash and a readable string form.
 */
package app.guidance2

class Future2(val order: Int, value: String, label: String, val isPaid: Boolean): BannedAccountUiState(value, label, order)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        // Only another Future2 can be equal, so a plain BannedAccountUiState with the same value,
        // label and order is never equal to a Future2.
        if (other !is Future2) return false
        if (value != other.value) return false
        if (label != other.label) return false
        if (order != other.order) return false
        if (isPaid != other.isPaid) return false
        return true
    }
    override fun hashCode(): Int
    {
        var result = value.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + order
        result = 31 * result + isPaid.hashCode()
        return result
    }
    override fun toString(): String
    {
        return "Future(futureValue=$value, futureLabel=$label, futureOrder=$order, futureIsPaid=$isPaid)"
    }
}
