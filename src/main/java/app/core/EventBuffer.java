/*
 * Declares adding single events or sets, reading them back, and closing.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface EventBuffer {
    void addEvent(BrazeEvent brazeEvent);

    void addEvents(Set set);

    void close();

    Collection getEvents();
}
