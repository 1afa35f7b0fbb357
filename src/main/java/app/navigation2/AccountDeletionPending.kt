/*
 * A navigation route holding an optional daysRemaining that defaults to null, and its equality and
 * hash depend on that value alone. The mask constructor throws away a decoded value when its bit
 * is clear, which matches the serializer leaving null out.
 */
package app.navigation2

@kotlinx.serialization.Serializable
class AccountDeletionPending(
    val daysRemaining: Int? = null,
) : NavigationRoute {
    // Used by AccountDeletionPendingSerializer; bit 0 of seenItems is set when daysRemaining was present.
    constructor(daysRemaining: Int?, seenItems: Int) : this(if ((seenItems and 1) == 0) null else daysRemaining)

    companion object {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDeletionPending) return false
        if (daysRemaining != other.daysRemaining) return false
        return true
    }

    override fun hashCode() = daysRemaining.hashCode()

    override fun toString() = "AccountDeletionPending(" +
        "daysRemaining=$daysRemaining)"
}
