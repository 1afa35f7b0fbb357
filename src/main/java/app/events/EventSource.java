package app.events;

import fx.i_2;

/**
 * Exposes the flow on which profile events are published.
 */
public interface EventSource {
    i_2 getFlow();
}
