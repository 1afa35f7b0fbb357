/*
 * Stores one long in the JsonValue family and formats it through Strings.concatLong.
 */
package app.model;

import app.text.Strings;

/**
 * Wraps one long as a JsonValue. Equality and hash follow the value alone.
 */
public final class LongValue extends JsonValue {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongValue)) {
            return false;
        }
        LongValue longValue = (LongValue) obj;
        return this.value == longValue.value;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so 1L and 4294967296L both hash to 1 while
        // staying unequal.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.concatLong("LongValue(value=", ")", this.value);
    }
}
