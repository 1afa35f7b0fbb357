/*
 * Boxes a list into the JsonValue family and leaves equality, hashing and text to the list itself.
 */
package app.model;

import java.util.ArrayList;

public final class ListValue extends JsonValue {
    public final ArrayList value;

    public ListValue(ArrayList arrayList) {
        // Keeps the caller's list reference, so later changes to that list alter this value's
        // equality and hash.
        this.value = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ListValue) && this.value.equals(((ListValue) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ListValue(value=" + this.value + ")";
    }
}
