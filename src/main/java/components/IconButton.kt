/*
 * The small round button a blueprint step draws over an image (the images step's remove button):
 * frosted glass over the image's Haze blur source, as uikit.GlassButtons draws it, with its sizes
 * given as the step writes them.
 */
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.ButtonSize
import dev.chrisbanes.haze.HazeState
import uikit.GlassButtons

/** A glass button in [shape] over [blurState]'s source that runs [onClick]; [style] gives its sizes. */
@Composable
fun IconButton(
    modifier: Modifier,
    style: ButtonSize,
    shape: Shape,
    blurState: HazeState,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = GlassButtons.GlassIconButton(
    modifier, style, shape, null, null, null, blurState, onClick,
    content, currentComposer, 0, 0,
)

/** The sizes of an [IconButton], in whole dp but for the [iconPadding]. */
fun IconButtonStyle(
    horizontalTextPadding: Int,
    edgePadding: Int,
    iconToTextSpacing: Int?,
    iconPadding: Dp,
    iconSize: Int,
    minimumSize: Int,
    textStyle: TextStyle,
) = ButtonSize(horizontalTextPadding.dp, edgePadding.dp, iconToTextSpacing?.dp, iconPadding, iconSize.dp, minimumSize.dp, textStyle)
