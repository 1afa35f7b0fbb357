/*
 * JSON value wrapping one int. Two instances are equal exactly when their ints are equal, and the
 * hash is Integer.hashCode of that int, which is the int itself, so IntValue(7) hashes to 7.
 */
package app.config.form;

import com.google.crypto.tink.shaded.protobuf.v0_2;

public final class IntValue extends JsonValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof IntValue)) {
            return false;
        }

        IntValue intValue = (IntValue) o;

        if ((value == intValue.value)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return v0_2.i("IntValue(value=", value, ")");
    }
}
