package app.home;

import app.navigation.StateListener;

/**
 * Declares no members; subclasses share only the StateListener type.
 */
public abstract class BaseEvent implements StateListener {
}
