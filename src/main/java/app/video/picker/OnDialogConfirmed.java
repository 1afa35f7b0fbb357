/*
 * A stateless singleton event. Equality depends only on type, so any instance equals INSTANCE, and
 * the constant hashCode stays consistent with that. toString returns the bare class name.
 */
package app.video.picker;

public final class OnDialogConfirmed implements VideoSourceEvent {
    public static final OnDialogConfirmed INSTANCE = new OnDialogConfirmed();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Subclasses cannot exist because the class is final, so this type check is exact.
        if (!(other instanceof OnDialogConfirmed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1538811841;
    }

    @Override
    public final String toString() {
        return "OnDialogConfirmed";
    }
}
