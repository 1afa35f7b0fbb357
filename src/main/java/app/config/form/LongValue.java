/*
 * JSON value wrapping one long, equal to another LongValue exactly when the longs match.
 */
package app.config.form;

import app.analytics.TextUtils2;

public final class LongValue extends JsonValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LongValue)) {
            return false;
        }

        LongValue longValue = (LongValue) o;

        if ((value == longValue.value)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32-bit halves, so 1L and 1L << 32 both hash to 1
        // while staying unequal.
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return TextUtils2.concatWithLong("LongValue(value=", value, ")");
    }
}
