/*
 * The label of the blueprint flow's generate button, "Generate (cost)", in the compiled form of a
 * button's row content: the screen wraps it in a composable lambda and the button runs it in its row.
 */
@file:Suppress("UNCHECKED_CAST")

package app.blueprint.steps

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.ui.components.AppText

/**
 * Draws "Generate ([amount])" in the theme's large semi-bold text and primary foreground. [kind] is
 * always 0.
 */
class GenerateButtonLabel(private val amount: Int, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val label: @Composable () -> Unit = {
            AppText(
                stringResource(R.string.blueprint_flow_generate, amount),
                AppTheme.typography.text.large.semiBold,
                AppTheme.colors.text.primary,
            )
        }
        (label as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
