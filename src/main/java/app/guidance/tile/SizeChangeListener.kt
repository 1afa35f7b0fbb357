package app.guidance.tile

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Reports the measured height in Dp whenever the size changes.
internal fun Modifier.onHeightChanged(
    density: Density,
    onSizeChanged: (Dp) -> Unit,
): Modifier = onSizeChanged {
    // For example, 300 px at density 2.0 reports 150 dp.
    onSizeChanged(with(density) { it.height.toDp() })
}

// Reports the laid-out width in Dp whenever the layout is positioned.
internal fun Modifier.onWidthPositioned(
    density: Density,
    onSizeChanged: (Dp) -> Unit,
): Modifier = onGloballyPositioned {
    // This fires on every reposition, so the same width may repeat.
    onSizeChanged(with(density) { it.size.width.toDp() })
}
