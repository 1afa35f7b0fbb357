/*
 * Buttons drawn as frosted glass over a Haze blur source, as lowered screens call them with the
 * composer passed by hand.
 */
package uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect

@Suppress("UNCHECKED_CAST")
object GlassButtons {

    /**
     * A button in [shape] that blurs what [hazeState]'s source draws behind it, tinted by [style]
     * (the primary look when null), runs [onClick] and shows [content] in a row. The other
     * arguments are not used and may be null.
     */
    @JvmStatic
    fun GlassIconButton(
        modifier: Modifier,
        size: Any?,
        shape: Shape,
        colors: Any?,
        style: ActionButtonStyle?,
        enabled: Any?,
        hazeState: HazeState,
        onClick: () -> Unit,
        content: @Composable RowScope.() -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val button: @Composable () -> Unit = {
            val tint = if (style == ActionButtonStyle.Secondary) Color(0x66D32F2F) else Color(0x33FFFFFF)
            Row(
                modifier = modifier
                    .clip(shape)
                    .hazeEffect(hazeState)
                    .background(tint)
                    .clickable(onClick = onClick)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                content()
            }
        }
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
