/*
 * Serves as a unique sentinel meaning that no lazy value has been stored yet.
 */
package app.lazy;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
