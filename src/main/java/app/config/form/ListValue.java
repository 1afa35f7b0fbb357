/*
 * JSON value wrapping an ArrayList, with equality and hashing taken from the list's contents.
 */
package app.config.form;

import java.util.ArrayList;

public final class ListValue extends JsonValue {
    public final ArrayList value;

    public ListValue(ArrayList value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ListValue)) {
            return false;
        }

        ListValue listValue = (ListValue) o;

        // ArrayList.equals compares size and each element in order. A null list throws here, and
        // mutating the list changes the hash of an instance already stored in a hash set.
        if (value.equals(listValue.value)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "ListValue(value=" + value + ")";
    }
}
