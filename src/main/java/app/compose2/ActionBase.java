package app.compose2;

import app.navigation.StateListener;

/**
 * Abstract base for {@link StateListener} implementations.
 */
public abstract class ActionBase implements StateListener {
}
