/*
 * The design system's loading overlay: a dimmed layer over the screen that takes every touch while
 * work runs, with a progress indicator above the caller's content (a label, say).
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Covers the area of [modifier] with black at [alpha] and swallows its touches, so nothing under it
 * can be tapped while loading. In its centre it shows a progress indicator (when [showProgress])
 * and below it [content], [spacing] dp apart.
 */
@Composable
fun LoadingOverlay(
    modifier: Modifier = Modifier,
    showProgress: Boolean = true,
    alpha: Float = 0.7f,
    spacing: Float = 16f,
    content: @Composable () -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = alpha))
            .clickable(interactionSource = interactionSource, indication = null, onClick = {}),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(spacing.dp),
        ) {
            if (showProgress) {
                CircularProgressIndicator(color = Color.White)
            }
            content()
        }
    }
}
