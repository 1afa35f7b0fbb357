/*
 * Gives a static max over any two Comparable values of the same type, callable from Java through
 * @JvmStatic.
 */
package util.compare

import tls.adapter.ComparatorUtils

/**
 * Provides utility methods for working with comparable objects.
 */
public abstract class ComparableUtils : ComparatorUtils() {
    public companion object {
        /**
         * Returns the maximum of the two specified comparable objects.
         *
         * @param a The first comparable object.
         * @param b The second comparable object.
         * @return The maximum of the two specified comparable objects.
         */
        @JvmStatic
        public fun <T : Comparable<T>> max(a: T, b: T): T {
            // When the two values compare equal, the first argument is returned.
            return if (a >= b) a else b
        }
    }
}
