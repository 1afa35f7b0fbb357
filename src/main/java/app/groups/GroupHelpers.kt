/*
 * Replace groups that lowered composable bodies open and close around a single call: a string
 * resource read, or the error that an unmatched when over a sealed state throws.
 */
package app.groups

import androidx.compose.runtime.Composer
import app.util.Strings

/** Group-wrapped calls for lowered bodies. */
object GroupHelpers {
    /** Opens and closes the group [key] and returns the error for a when that matched no branch. */
    @JvmStatic
    fun noWhenBranch(composer: Composer, key: Int, flag: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** The string [id], read inside the group [key]. */
    @JvmStatic
    fun groupString(groupComposer: Composer, key: Int, id: Int, composer: Composer, flag: Boolean): String {
        groupComposer.startReplaceGroup(key)
        val text = Strings.get(composer, id)
        groupComposer.endReplaceGroup()
        return text
    }
}
