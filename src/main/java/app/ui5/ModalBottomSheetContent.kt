/*
 * Builds the body of a modal bottom sheet as one column whose single modifier chain does all the
 * decoration. When asked, it adds a horizontally centred close button ahead of the caller's column
 * content. The only other switch is whether the navigation-bar inset padding is applied.
 */
package app.ui5

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ModalSheetClose
import app.ui.components.gradientBorder
import app.ui.theme.LeoTheme

/**
 * Inner content of the modal bottom sheet: a full-width, size-animated column with a gradient
 * border and an outline, an optional close button and then [content].
 */
@Composable
internal fun ModalBottomSheetContent(
    applyNavigationBarsPadding: Boolean,
    showDismiss: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    // animateContentSize comes first, so the spring animation covers the full decorated size,
    // including the borders and any padding applied after it.
    val sheetModifier = Modifier
        .animateContentSize(animationSpec = spring())
        .fillMaxWidth()
        .gradientBorder(colors = LeoTheme.palettes.border, shape = null)
        .border(width = 1.dp, color = LeoTheme.colors.border.primary, shape = BottomSheetDefaults.ExpandedShape)
        .then(
            if (applyNavigationBarsPadding) {
                Modifier.navigationBarsPadding()
            } else {
                // An empty Modifier leaves the chain unchanged when no inset padding is wanted.
                Modifier
            }
        )
    Column(
        modifier = sheetModifier
    ) {
        if (showDismiss) {
            ModalSheetClose(Modifier.align(Alignment.CenterHorizontally))
        }
        content()
    }
}
