/*
 * Holds a shared GestureCallbacks instance and a helper that packs two adjacent characters of a
 * string into one int.
 */
package app.codec;

import io.sentry.android.core.internal.gestures.GestureCallbacks;

public abstract class CharPacker {

    public static final GestureCallbacks gestureDetector = new GestureCallbacks(7);

    /**
     * Shifts the first char left by 7 bits and adds the next one. For example, "ab" at index 0
     * gives 97*128+98 = 12514. Index i+1 must lie inside the string.
     */
    public static final int charPairAt(int i, String str) {
        return (str.charAt(i) << 7) + str.charAt(i + 1);
    }
}
