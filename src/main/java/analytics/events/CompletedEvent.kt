/*
 * Builds the analytics event for a finished media action, adding a destination to share
 * completions on top of the attributes MediaActionEvent derives from params.
 */
package analytics.events

import kotlin.Pair

data class CompletedEvent(override val params: EventParams, private val destination: String? = null) :
    MediaActionEvent("completed") {
    // Only share completions report where the media went.
    override val attributes
        get() = when (params.action) {
            // A null destination is sent as "unknown", so share completions always carry the key.
            ShareAction.Share -> super.attributes.plus(
                Pair("destination", this.destination ?: "unknown")
            )

            else -> super.attributes
        }

    override fun toString() = "Completed(params=$params, destination=$destination)"
}
