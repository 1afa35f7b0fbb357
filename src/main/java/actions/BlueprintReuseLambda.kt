/*
 * Renders one of two top-bar buttons through Compose. Both branches build a click callback from
 * the captured onReuse and resultImage and remember it across recompositions. They then hand it to
 * a DropdownMenuItem button. The branches differ only in which button is drawn and in the integer
 * tag given to DismissAction.
 */
package actions

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.core.util.MiscUtils
import app.dropdown.DropdownMenuItem
import app.permission.DismissAction

/**
 * Top app bar action body: [kind] 0 renders the info button, any other value the blueprint reuse button.
 */
class BlueprintReuseLambda(
    val kind: Int,
    val onReuse: () -> Unit,
    val resultImage: MutableState<*>
) : Function3<l8.t_2, Composer, Int, Unit> {

    override fun invoke(scope: l8.t_2, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Compose runs the body unless the change bits show nothing relevant changed and
                // no forced recomposition; in that case skipToGroupEnd below keeps the earlier
                // output.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val resultImage = this.resultImage
                    val onReuse = this.onReuse
                    val invalid = composer.changed(resultImage) or composer.changed(onReuse)
                    var action = composer.rememberedValue()
                    // The callback is rebuilt only when resultImage or onReuse changed, or when
                    // the slot is still empty on first composition, so the button otherwise
                    // receives the same instance.
                    if (invalid || action === Composer.Empty) {
                        action = DismissAction(5, onReuse, resultImage)
                        composer.updateRememberedValue(action)
                    }
                    DropdownMenuItem.InfoButton(action as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The content description is looked up on every executed pass rather than
                    // remembered, and only the reuse button receives one.
                    val contentDescription = MiscUtils.getResourceString(composer, R.string.blueprint_generations_more_reuse)
                    val resultImage = this.resultImage
                    val onReuse = this.onReuse
                    val invalid = composer.changed(resultImage) or composer.changed(onReuse)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = DismissAction(4, onReuse, resultImage)
                        composer.updateRememberedValue(action)
                    }
                    DropdownMenuItem.ReuseButton(
                        contentDescription,
                        R.drawable.ic_blueprints,
                        action as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
