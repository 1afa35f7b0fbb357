/*
 * Stateless LimitEvent marker with a shared INSTANCE and a public constructor; every
 * MissingRequiredFieldError equals every other, hashCode is one fixed constant and toString
 * returns MissingRequiredField.
 */
package app.editor.model;

public final class MissingRequiredFieldError extends LimitEvent {

    public static final MissingRequiredFieldError INSTANCE = new MissingRequiredFieldError();

    public MissingRequiredFieldError() {
    }

    @Override
    public int hashCode() {
        return -49153164;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MissingRequiredFieldError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "MissingRequiredField";
    }
}
