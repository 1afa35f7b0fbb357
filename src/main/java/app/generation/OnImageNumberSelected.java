/*
 * Immutable UI event holding a selected image count, with equality defined by that number alone.
 */
package app.generation;

import app.text.Strings;

public final class OnImageNumberSelected
        implements UiEvent {

    public final int number;

    public OnImageNumberSelected(int number) {

        super();
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference check comes first. Otherwise two instances are equal only when both are this
        // class and their numbers match.
        if (this != obj) {
            if (!(obj instanceof OnImageNumberSelected)) {
                return false;
            }
            OnImageNumberSelected other = (OnImageNumberSelected) obj;
            return this.number == other.number;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the number only, so equal events always produce equal hash codes.
        return Integer.hashCode(number);
    }

    @Override
    public final String toString() {
        return Strings.concat("OnImageNumberSelected(number=", number, ")");
    }
}
