/*
 * Stateless event with one shared INSTANCE; every ChangeTypeClicked counts as equal, and all share
 * one constant hash code.
 */
package app.quasalor;

public final class ChangeTypeClicked implements MediaEvent {
    public static final ChangeTypeClicked INSTANCE = new ChangeTypeClicked();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ChangeTypeClicked;
    }

    public int hashCode() {
        return -842946378;
    }

    public String toString() {
        return "ChangeTypeClicked";
    }
}
