package app.generation3;

import app.navigation.EventListener;

/**
 * Declares no members of its own. Subclasses supply the EventListener behaviour.
 */
public abstract class GridItemState implements EventListener, ElmeNiaUiEvent {}
