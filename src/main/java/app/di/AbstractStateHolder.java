/*
 * Empty abstract base that makes subclasses StateListener implementations without adding any
 * members of its own.
 */
package app.di;

import app.navigation.StateListener;

public abstract class AbstractStateHolder implements StateListener {
}
