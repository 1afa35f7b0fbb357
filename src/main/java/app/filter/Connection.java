/*
 * Abstract EventListener with no members of its own, so it can only be used through subclasses.
 */
package app.filter;

import app.navigation.EventListener;

public abstract class Connection implements EventListener {
}
