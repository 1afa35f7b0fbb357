/*
 * Empty abstract base that only marks subclasses as StateListener implementations.
 */
package app.imagepicker;

import app.navigation.StateListener;

public abstract class AbstractScreenState implements StateListener {}
