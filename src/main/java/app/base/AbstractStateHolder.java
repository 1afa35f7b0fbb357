/*
 * Empty abstract base that ties subclasses to StateListener and adds no state or behavior.
 */
package app.base;

import app.navigation.StateListener;

public abstract class AbstractStateHolder implements StateListener {
}
