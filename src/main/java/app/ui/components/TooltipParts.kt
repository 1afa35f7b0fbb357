/*
 * The pieces ComponentsKt's tooltips are drawn with: the help icon that anchors a tooltip, the
 * anchored tooltip that opens when the icon is tapped, and the tooltip's bubble of text.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.state.Dimens
import app.theme.AppTheme
import kotlinx.coroutines.launch

/** The drawable [iconResId] at [size] dp, inset by [padding] dp, in the secondary text colour. */
@Composable
fun TooltipIcon(padding: Float, size: Float, @DrawableRes iconResId: Int) {
    LeoIcon(
        iconResId,
        AppTheme.colors.foreground.secondary,
        null,
        Modifier.padding(padding.dp).size(size.dp),
    )
}

/** Shows [icon]; tapping it opens [state]'s tooltip with [text]. */
@Composable
fun TooltipContent(
    text: String,
    modifier: Modifier,
    state: TooltipState,
    icon: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { TooltipContent(text) },
        state = state,
        modifier = modifier,
    ) {
        Box(Modifier.clickable { scope.launch { state.show() } }) { icon() }
    }
}

/** The tooltip's bubble: [text] as [tooltipBody] draws it, on the inverse surface. */
@Composable
fun TooltipContent(
    text: String,
    modifier: Modifier = Modifier,
    maxWidth: Float = 280f,
) {
    Box(
        modifier
            .widthIn(max = maxWidth.dp)
            .background(AppTheme.colors.surface.inverse.default, RoundedCornerShape(Dimens.small))
            .padding(vertical = Dimens.small),
    ) {
        tooltipBody(text)
    }
}
