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
import app.ui.components.icon
import app.ui.components.renderText

/** Badge content: leaf icon, a spacer and the "unlimited" label, icon and label in [tint]. */
internal fun unlimitedBadgeContent(tint: Color): @Composable RowScope.() -> Unit = {
    // Leaf icon
    icon(
        R.drawable.ic_leaf,
        tint,
        null,
        Modifier.size(unlimitedBadgeIconSize)
    )

    Spacer(Modifier.width(unlimitedBadgeSpacing))

    // "Unlimited" text
    renderText(
        stringResource(R.string.general_unlimited),
        AppTheme.typography.label.small.style,
        tint
    )
}
