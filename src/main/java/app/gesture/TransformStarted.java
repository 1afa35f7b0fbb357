/*
 * Stateless marker event: any two TransformStarted objects are equal, the hash code is fixed and
 * toString always gives the same name.
 */
package app.gesture;

import app.interop.CompatUtils;

public final class TransformStarted extends CompatUtils {
    public static final TransformStarted instance = new TransformStarted();

    public boolean equals(Object other) {
        return this == other || (other instanceof TransformStarted);
    }

    public int hashCode() {
        return -1086331737;
    }

    public String toString() {
        return "TransformStarted";
    }
}
