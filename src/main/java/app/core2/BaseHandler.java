/*
 * Empty abstract base for StateListener implementations; concrete subclasses supply the listener
 * behaviour.
 */
package app.core2;

import app.navigation.StateListener;

public abstract class BaseHandler implements StateListener {
}
