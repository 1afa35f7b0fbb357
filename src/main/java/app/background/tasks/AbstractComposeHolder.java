/*
 * Abstract base for holders that react to navigation state changes.
 */
package app.background.tasks;

import app.navigation.StateListener;

public abstract class AbstractComposeHolder implements StateListener {
}
