/*
 * Empty abstract base that lets screen state types act as EventListener instances.
 */
package app.generator;

import app.navigation.EventListener;

public abstract class BaseScreenState implements EventListener {
}
