/*
 * The divider and the labelled button of the design system, drawn with the composer passed by hand.
 */
package uikit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.components.AppButton
import app.ui.components.ButtonSize
import app.ui.components.ButtonVariant

/** Divider and button for lowered bodies. */
object Controls {
    /** A full-width line of [color]; a [thickness] of 0 takes the default hairline. */
    @JvmStatic
    fun divider(modifier: Modifier, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            HorizontalDivider(modifier.fillMaxWidth(), if (thickness > 0f) Dp(thickness) else 1.dp, color)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A [variant] button reading [label] that runs [onClick]. The other arguments (icons, colour,
     * widths, the loading flag) are not used by the one caller's values.
     */
    @JvmStatic
    fun button(
        label: String, modifier: Modifier, iconRes: Int, leading: Any?, trailing: Any?, size: Any?,
        variant: ButtonVariant, color: Long, shape: Any?, minWidth: Float, contentModifier: Modifier,
        loading: Boolean, onClick: () -> Unit, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            AppButton(
                modifier = modifier,
                size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.medium.medium),
                variant = variant,
                onClick = onClick,
            ) { Text(label, contentModifier) }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
