/*
 * Builds a FlushPendingEvents of type FLUSH_PENDING_BRAZE_EVENTS for the given session.
 */
package app.core

import com.braze.support.BrazeLogger.brazelog

internal class FlushPendingEventsFactory {
    fun buildFlushPendingEvents(session: Session?): FlushPendingEvents {
        // A null session is only logged; the event is still built with a null session.
        if (session == null) {
            brazelog { "There should be a session ID here" }
        }
        return FlushPendingEvents(PendingEventsType.FLUSH_PENDING_BRAZE_EVENTS, session = session)
    }
}
