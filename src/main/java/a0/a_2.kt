/*
 * The minified name under which lowered screens reach an outlined helper of their exhaustive
 * `when` over a state: the empty replace group and the exception of an unmatched branch, as
 * app.config.ExpressionHelpers.noWhenBranch gives them.
 */
package a0

import androidx.compose.runtime.Composer
import app.config.ExpressionHelpers

/** The screens' outlined Compose helpers under their minified name. */
object a_2 {
    /** Opens and closes an empty replace group under [key], then gives the unmatched-branch exception. */
    @JvmStatic
    fun e(composer: Composer, key: Int, insertIfMissing: Boolean): NoWhenBranchMatchedException =
        ExpressionHelpers.noWhenBranch(composer, key, insertIfMissing)
}
