/*
 * JSON value holding a single boolean. Equality and hashing come only from that flag, so two
 * instances with the same flag are interchangeable as map keys or set members.
 */
package app.config.form;

import app.callbacks.HashUtils;

public final class BooleanValue extends JsonValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BooleanValue)) {
            return false;
        }

        BooleanValue booleanValue = (BooleanValue) o;

        if ((value == booleanValue.value)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        // Passes the prefix, then the suffix, then the flag to HashUtils.concatWithBoolean.
        return HashUtils.concatWithBoolean("BooleanValue(value=", ")", value);
    }
}
