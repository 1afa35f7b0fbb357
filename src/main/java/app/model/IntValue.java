package app.model;

import app.text.Strings;

/**
 * Wraps one int as a JsonValue. Instances with the same value are equal and hash alike.
 */
public final class IntValue extends JsonValue {
    public final int value;

    public IntValue(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntValue)) {
            return false;
        }
        IntValue intValue = (IntValue) obj;
        return this.value == intValue.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.concatInt("IntValue(value=", this.value, ")");
    }
}
