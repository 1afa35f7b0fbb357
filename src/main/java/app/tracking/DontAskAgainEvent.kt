/*
 * The analytics event the generate screen tracks when the user answers the "don't ask again"
 * prompt: whether the box was ticked.
 */
package app.tracking

import app.model3.EventData

/** Tracks the user's "don't ask again" answer ([dontAskAgain]: the box was ticked). */
data class DontAskAgainEvent(private val dontAskAgain: Boolean) : EventData {
    override val eventName: String = "dont_ask_again"
    override val attributes: Map<String, Any> = mapOf("value" to EventData.toYesNo(dontAskAgain))
}
