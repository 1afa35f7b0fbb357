/*
 * Stateless two-string function object whose result is always p1, so p2 never affects it.
 */
package io.sentry.compose

/** Returns the first argument and ignores the second. **/
object FirstArgumentFunction : (String, String) -> String {
    override fun invoke(p1: String, p2: String): String = p1
}
