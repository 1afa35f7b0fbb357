/*
 * Empty abstract base: every subclass becomes a StateListener through it, and it adds no members
 * of its own.
 */
package app.ui.compose3;

import app.navigation.StateListener;

public abstract class AbstractFeature implements StateListener {}
