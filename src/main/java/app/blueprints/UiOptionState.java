/*
 * Abstract base class: each subclass answers isAvailable for its own option state.
 */
package app.blueprints;

public abstract class UiOptionState {
    public abstract boolean isAvailable();
}
