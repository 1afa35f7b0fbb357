/*
 * Places a leaf icon, a fixed-width gap and the localized "unlimited" label, all tinted with one
 * color, as children of the caller's Row; because it is a RowScope extension, it can only be
 * called inside a Row, which lays the three pieces out horizontally.
 */
package app.generation.ui

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.typography
import app.ui.components.Text
import app.ui.components.icon

/**
 * Leaf icon followed by the "unlimited" label, both drawn in [tintColor].
 */
@Composable
fun RowScope.UnlimitedBadgeContent(tintColor: Color) {
    icon(
        R.drawable.ic_leaf,
        tintColor,
        null, // Decorative element
        Modifier.size(UnlimitedBadgeIconSize)
    )

    // Fixed gap of UnlimitedBadgeIconSpacing that keeps the label from touching the icon.
    Spacer(modifier = Modifier.width(UnlimitedBadgeIconSpacing))

    // The label uses the small body style, and tintColor keeps it the same color as the icon.
    Text(
        stringResource(R.string.general_unlimited),
        AppTheme.typography.body.small.regular,
        tintColor
    )
}
