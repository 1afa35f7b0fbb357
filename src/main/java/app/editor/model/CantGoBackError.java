/*
 * Stateless LimitEvent marker used through its INSTANCE singleton; equals accepts any
 * CantGoBackError, hashCode is one fixed constant to match, and toString returns CantGoBack.
 */
package app.editor.model;

public final class CantGoBackError extends LimitEvent {

    public static final CantGoBackError INSTANCE = new CantGoBackError();

    @Override
    public int hashCode() {
        return 134807314;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CantGoBackError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "CantGoBack";
    }
}
