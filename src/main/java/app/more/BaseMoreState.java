/*
 * Abstract base that implements StateListener and adds no members.
 */
package app.more;

import app.navigation.StateListener;

public abstract class BaseMoreState implements StateListener {
}
