/*
 * Stateless Sample with one shared INSTANCE. Every TransformStarted equals every other, so
 * hashCode returns one fixed constant to stay consistent with equals.
 */
package app.gesture2;

import app.events.Sample;

public final class TransformStarted extends Sample {

    public static final TransformStarted INSTANCE = new TransformStarted();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformStarted)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1086331737;
    }

    public final String toString() {
        return "TransformStarted";
    }
}
