/*
 * Builder function that applies no navigation options at all.
 */
package app.dispatch4

import androidx.navigation.NavOptionsBuilder

object NoOpFunction : (NavOptionsBuilder) -> Unit {
    override fun invoke(scope: NavOptionsBuilder) {}
}
