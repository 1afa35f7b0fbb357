/*
 * Returns the larger of two comparable values, and returns a when they are equal.
 */
package comparisons

fun <T : Comparable<T>> maxOf(a: T, b: T): T = if (a >= b) a else b
