/*
 * The blueprint flow top bar's settings button, under the minified name the screen's lowered code
 * builds it by (`a4.g_2(18, onEvent)`, the second argument of DesignSystemEntries.F: the top bar's
 * actions, a row slot).
 */
@file:Suppress("UNCHECKED_CAST")

package a4

import kotlin.jvm.internal.FunctionBase
import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.blueprint.steps.PrivateModeInfoClicked
import app.theme.AppTheme
import app.ui.components.AppIcon

/**
 * The settings button of the blueprint flow's top bar: tapping the settings icon sends
 * PrivateModeInfoClicked to [onEvent], which opens the settings sheet. [kind] is always 18. It
 * runs as a plain slot (composer, changed) or a row slot (scope, composer, changed); the scope is
 * never read. The bar calls it in its actions, a row slot: that is the [arity] a composable
 * lambda wrapping it checks before calling it.
 */
class g_2(private val kind: Int, private val onEvent: (Any?) -> Unit) :
    (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit, FunctionBase<Unit> {
    override val arity: Int get() = 3

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AppIcon(
                R.drawable.ic_settings,
                AppTheme.colors.text.primary,
                null,
                Modifier.clickable { onEvent(PrivateModeInfoClicked) },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}
