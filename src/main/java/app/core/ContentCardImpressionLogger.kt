/*
 * Logs one impression for a content card. Control cards get a control-impression event and other
 * cards a regular impression event. Either event is paired with an ENQUEUED ImpressionEvent and
 * passed to card.logAnalyticsEvent along with the analytics listener. After the event, the card is
 * marked viewed in cardStorageProvider. scope must be assigned before log() is called.
 */
package app.core

import com.braze.events.AnalyticsAction
import com.braze.events.ContentCardsEvent
import com.braze.models.cards.Card
import com.braze.storage.ICardStorageProvider
import com.braze.support.BrazeLogger.Priority
import com.braze.support.BrazeLogger.brazelog
import kotlinx.coroutines.CoroutineScope

internal class ContentCardImpressionLogger(
    private val card: Card,
    private val analyticsListener: AnalyticsLogger,
    private val cardStorage: CardDispatcher,
    private val cardStorageProvider: ICardStorageProvider
) {
    // Scope the impression is logged in; it is also the source of the log messages.
    lateinit var scope: CoroutineScope

    fun log() {
        try {
            // isControl picks which BaseEvent factory is used, and each branch first writes a
            // verbose log line.
            if (!card.isControl) {
                scope.brazelog(Priority.V) {
                    impressionLogMessage(card)
                }
                // card.id!! throws on a null id, so the catch below logs a warning and
                // markCardAsViewed is skipped.
                card.logAnalyticsEvent(
                    analyticsListener,
                    BaseEvent.createCardImpressionEvent(card.id!!),
                    ContentCardsEvent.ImpressionEvent(card, AnalyticsAction.ENQUEUED),
                )
            } else {
                scope.brazelog(Priority.V) {
                    controlImpressionLogMessage(card)
                }
                card.logAnalyticsEvent(
                    analyticsListener,
                    BaseEvent.createCardControlImpressionEvent(card.id!!),
                    ContentCardsEvent.ImpressionEvent(card, AnalyticsAction.ENQUEUED),
                )
            }

            cardStorageProvider.markCardAsViewed(card.id)
        } catch (e: Exception) {
            // Any exception from building the events, logging them or marking the card as viewed
            // is logged as a warning and not rethrown.
            scope.brazelog(Priority.W, e) { failedImpressionLogMessage(card) }
        }
    }

    companion object {
        private fun impressionLogMessage(card: Card) =
            "Logging impression event for card with id: ${card.id}"

        private fun controlImpressionLogMessage(card: Card) =
            "Logging control impression event for card with id: ${card.id}"

        private fun failedImpressionLogMessage(card: Card) =
            "Failed to log card impression for card id: ${card.id}"
    }
}
