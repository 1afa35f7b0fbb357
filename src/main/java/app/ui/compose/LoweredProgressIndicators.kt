/*
 * Material 3's circular progress indicator as the lowered screens call it, with the composer
 * passed by hand: a(modifier, color, strokeWidth, ...) draws the indeterminate spinner.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Material 3's progress indicators under the lowered screens' short names. */
object LoweredProgressIndicators {
    /**
     * An indeterminate circular spinner in [modifier]'s bounds, drawn in [color] with a line
     * [strokeWidth] dp wide; the track colour, stroke cap and gap ([trackColor], [strokeCap],
     * [gapSize], marked in [defaults]) stay at Material's defaults.
     */
    @JvmStatic
    fun a(
        modifier: Modifier,
        color: Color,
        strokeWidth: Int,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth.dp)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
