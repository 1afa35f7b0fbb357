/*
 * Abstract base that adds no members of its own to StateListener.
 */
package app.picker;

import app.navigation.StateListener;

public abstract class BaseNavigationCommand implements StateListener {
}
