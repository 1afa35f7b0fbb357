/*
 * Event carrying the source and destination of a confirmed upsell dialog, with value equality over
 * both fields.
 */
package app.ui.compose3

class UpsellDialogConfirmed(val source: ParcelableWrapper, val destination: ParcelableConfig) : ExecutionEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpsellDialogConfirmed) return false
        if (source != other.source) return false
        if (destination != other.destination) return false
        return true
    }

    /**
     * Combines the two field hashes as 31 * source hash + destination hash, over the same fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + destination.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnUpsellDialogConfirmed(source=$source, destination=$destination)"
    }
}
