package app.generation3;

import app.navigation.StateListener;

/**
 * Declares no members of its own. Subclasses supply the StateListener behaviour.
 */
public abstract class GridItemState implements StateListener {}
