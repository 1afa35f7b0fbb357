/*
 * Supplies a navigation-options function that leaves the builder unchanged.
 */
package app.imagepicker2

import androidx.navigation.NavOptionsBuilder

/**
 * No-op navigation options builder.
 */
object IgnoreResult : (NavOptionsBuilder) -> Unit {
    /**
     * Does nothing, so navigation keeps the builder's default options.
     */
    override fun invoke(builder: NavOptionsBuilder) {}
}
