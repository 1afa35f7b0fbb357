/*
 * Supplies a top app bar's action items as a callable object, choosing one dropdown action from
 * the variant number given at construction. Variant 0 yields an Info action, and every other value
 * yields a Reuse action with a string-resource label and the blueprints icon. In both branches the
 * click handler is a ClearFlagThenRun built from a fixed code, the caller's onClick and the shared
 * target state.
 */
package app.ui.compose3

import ai.leonardo.leonardo.R
import androidx.compose.runtime.remember
import app.generation.ui.DropdownMenuActions
import app.resources.stringResource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.subscription2.ClearFlagThenRun
import toolbar.TopAppBarScope

class ActionItemsLambda(
    val variant: Int,
    val onClick: () -> Unit,
    val target: MutableState<Any?>
) : (TopAppBarScope, Composer, Int) -> Unit {
    override fun invoke(
        topAppBarScope: TopAppBarScope,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                // The wrapper is remembered against target and onClick, so it is rebuilt only when
                // one of them changes, not on every recomposition.
                val localClick8 = remember(target, onClick) {
                    ClearFlagThenRun (
                        5, onClick, target
                    )
                }
                DropdownMenuActions.Info (localClick8)
            }
            else -> {
                val str0 = stringResource(R.string.blueprint_generations_more_reuse)
                val localClickActions9 = remember(target, onClick) { ClearFlagThenRun(
                    4, onClick, target
                ) }
                DropdownMenuActions.Reuse(str0, R.drawable.ic_blueprints, localClickActions9)
            }
        }
    }
}
