/*
 * Exposes one shared Dispatcher instance, created when the class loads.
 */
package app.tasks;

import app.settings.Dispatcher;

public abstract class TransitionDefaults {
   public static final Dispatcher defaultTransition = new Dispatcher();
}
