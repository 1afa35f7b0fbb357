/*
 * Stateless LimitEvent marker with a shared INSTANCE. Because the constructor is public, more
 * instances can exist, yet equals treats every CantGoForwardError as equal and hashCode stays
 * constant.
 */
package app.editor.model;

public final class CantGoForwardError extends LimitEvent {

    public static final CantGoForwardError INSTANCE = new CantGoForwardError();

    public CantGoForwardError() {
    }

    @Override
    public int hashCode() {
        return -79567686;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CantGoForwardError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "CantGoForward";
    }
}
