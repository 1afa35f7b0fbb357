/*
 * Boxes a boolean into the JsonValue family; equals rejects anything that isn't a BooleanValue,
 * and toString places the value between a fixed prefix and suffix through ExpressionHelpers.
 */
package app.model;

import app.config.ExpressionHelpers;

/**
 * Wraps one boolean as a JsonValue. Equality and hash follow the value alone.
 */
public final class BooleanValue extends JsonValue {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        BooleanValue booleanValue = (BooleanValue) obj;
        return this.value == booleanValue.value;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, which keeps the hash in line
        // with value-only equality.
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return ExpressionHelpers.concatBoolean("BooleanValue(value=", ")", this.value);
    }
}
