/*
 * The blueprint flow screen's fixed composable slots, under the minified name its lowered code
 * builds them by (`composableLambdaInstance(key, false, f0.g0_2(kind))`): the top bar's empty
 * content, the settings icon and the next-step button's label. The same kinds stand in the merged
 * button-content class app.blueprint3.ButtonContentLambda (4, 5 and 6 there), which stays out of
 * the build.
 */
@file:Suppress("UNCHECKED_CAST")

package f0

import ai.leonardo.leonardo.R
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.FunctionBase
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.ui.components.AppIcon
import app.ui.components.AppText

/**
 * One fixed slot of the blueprint flow screen, chosen by [kind]: 4 draws nothing (the top bar's
 * content below the bar), 5 the settings icon in the current content colour, 6 the "Next" label of
 * the next-step button. It runs both as a plain slot (composer, changed) and as a row or column
 * slot (scope, composer, changed); the scope is never read. Its [arity] is its slot's (the button's
 * label, kind 6, is a row slot), which a composable lambda wrapping it checks before calling it.
 */
class g0_2(private val kind: Int) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit, FunctionBase<Unit> {
    override val arity: Int get() = if (kind == 6) 3 else 2

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                4 -> Unit
                5 -> AppIcon(
                    R.drawable.ic_settings_01,
                    LocalContentColor.current,
                    stringResource(R.string.accessibility_settings),
                )
                6 -> AppText(
                    stringResource(R.string.blueprint_flow_next_step_button),
                    AppTheme.typography.text.large.semiBold,
                    AppTheme.colors.text.primary,
                )
                else -> throw IllegalStateException("No blueprint flow slot of kind $kind")
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}
