/*
 * Records a click on one content card. It logs a click analytics event, marks the card as clicked
 * in card storage and then writes a debug line. Any Exception from these steps is caught and
 * logged as a warning, so it does not reach the caller.
 */
package app.core

import com.braze.events.AnalyticsAction
import com.braze.events.ContentCardsEvent
import com.braze.models.cards.Card
import com.braze.storage.ICardStorageProvider
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import kotlinx.coroutines.CoroutineScope

class CardClickLogCoroutine(
    private val scope: CoroutineScope,
    private val card: Card,
    private val analytics: AnalyticsLogger,
    private val dispatcher: CardDispatcher,
    private val cardStorageProvider: ICardStorageProvider
) {
    fun log() {
        try {
            val cardId = card.id
            card.logAnalyticsEvent(
                analytics,
                BaseEvent.createCardClickEvent(cardId),
                ContentCardsEvent.ClickEvent(card, AnalyticsAction.ENQUEUED)
            )
            // This runs only after the analytics call returns, so if that call throws, the card is
            // not marked as clicked.
            cardStorageProvider.markCardAsClicked(card.id)
            scope.brazelog { "Logged click for card with id: ${card.id}" }
        } catch (e: Exception) {
            scope.brazelog(BrazeLogger.Priority.W, e) { "Failed to log card as clicked for id: ${card.id}" }
        }
    }
}
