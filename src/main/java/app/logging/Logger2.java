/*
 * Chainable logger: attach an event, an error or a tag, then flush.
 */
package app.logging;

import app.logdata.LogEventData;

public interface Logger2 {
    void flush();

    Logger2 withEvent(LogEventData event);

    Logger2 withError(Throwable error);

    Logger2 withTag(Object source, String tag);
}
