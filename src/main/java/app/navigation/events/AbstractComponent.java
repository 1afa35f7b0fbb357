/*
 * Empty abstract base that only declares StateListener for its subclasses.
 */
package app.navigation.events;

import app.navigation.StateListener;

public abstract class AbstractComponent implements StateListener {
}
