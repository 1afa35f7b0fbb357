/*
 * Abstract base whose subclasses report whether they are currently active.
 */
package app.blueprint3;

public abstract class ActionGuard {
    public abstract boolean isActive();
}
