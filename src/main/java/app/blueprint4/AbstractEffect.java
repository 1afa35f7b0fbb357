/*
 * Abstract base for EventListener implementations; it adds no members.
 */
package app.blueprint4;

import app.navigation.EventListener;

public abstract class AbstractEffect implements EventListener {
}
