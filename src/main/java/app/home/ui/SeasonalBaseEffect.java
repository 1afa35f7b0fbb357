/*
 * Abstract EventListener with no members of its own, so it can only be used through subclasses.
 */
package app.home.ui;

import app.navigation.EventListener;

public abstract class SeasonalBaseEffect implements EventListener {
}
