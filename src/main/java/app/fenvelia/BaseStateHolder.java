/*
 * Abstract StateListener that adds no members, so concrete subclasses must implement the listener
 * themselves.
 */
package app.fenvelia;

import app.navigation.StateListener;

public abstract class BaseStateHolder implements StateListener {
}
