/*
 * Implements Lazy as a value supplied at construction, so isInitialized always reports true and
 * getValue returns that stored value.
 */
package app.lazy;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {
    public final Object value;

    public InitializedLazy(Object value) {
        this.value = value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * String.valueOf turns a null value into the text "null" instead of throwing.
     */
    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
