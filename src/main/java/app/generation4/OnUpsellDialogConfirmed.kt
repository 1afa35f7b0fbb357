/*
 * UI event carrying a GenerationUpsellFeature source and a PaywallEntryPoint destination; two
 * events are equal only when both match.
 */
package app.generation4

class OnUpsellDialogConfirmed(
    val source: GenerationUpsellFeature,
    val destination: PaywallEntryPoint
) : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUpsellDialogConfirmed) return false

        if (source != other.source) return false
        if (destination != other.destination) return false

        return true
    }
    override fun hashCode(): Int {
        // Combines source and then destination with the 31 multiplier, consistent with equals.
        var result = source.hashCode()
        result = 31 * result + destination.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnUpsellDialogConfirmed(source=$source, destination=$destination)"
    }
}
