/*
 * Marks a media action as started, adding nothing beyond MediaActionEvent's attributes for params.
 */
package analytics.events

data class StartedEvent(override val params: EventParams) : MediaActionEvent("started") {
    override fun toString() = "Started(params=$params)"
}
