/*
 * Empty abstract base that lets subclasses act as EventListener implementations.
 */
package app.quasalor;

import app.navigation.EventListener;

public abstract class BaseUiEvent implements EventListener {
}
