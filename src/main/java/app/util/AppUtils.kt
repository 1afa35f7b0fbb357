/*
 * The navigation-options helper that the route-opening events (OpenGenerate, OpenCaldaZa) call
 * before they navigate: it builds NavOptions from a compiled builder block.
 */
package app.util

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/** Statics that compiled callers reach through this class's name. */
object AppUtils {
    /** The navigation options that [block] sets on a fresh builder (Navigation's navOptions). */
    @JvmStatic
    fun buildOptions(block: (NavOptionsBuilder) -> Any?): NavOptions = navOptions { block(this) }
}
