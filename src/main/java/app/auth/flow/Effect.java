package app.auth.flow;

import app.navigation.StateListener;

/**
 * Declares nothing of its own; subclasses supply the whole StateListener behaviour.
 */
public abstract class Effect implements StateListener {
}
