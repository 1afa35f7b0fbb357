/*
 * Singleton value that marks an option as available. Equality depends only on the type, and the
 * hash is one fixed constant, so callers can compare with instance or test with instanceof and get
 * the same answer.
 */
package app.blueprints;

public final class UiOptionAvailable extends SliderState {
    public static final UiOptionAvailable instance = new UiOptionAvailable();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UiOptionAvailable;
    }

    @Override
    public int hashCode() {
        return 909822120;
    }

    @Override
    public String toString() {
        return "UIOptionAvailable";
    }
}
