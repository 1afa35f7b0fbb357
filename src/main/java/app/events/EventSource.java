/*
 * Exposes a kotlinx Flow of events; SharedEventSource implements it over a MutableSharedFlow.
 */
package app.events;

import kotlinx.coroutines.flow.Flow;

public interface EventSource {
    Flow getFlow();
}
