package app.dropdown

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
import app.ui.components.AppIcon
import app.ui.components.AppText

/**
 * Badge content: the leaf icon followed by the "unlimited" label, both in [color].
 */
internal fun unlimitedBadgeContent(color: Color): @Composable RowScope.() -> Unit =
    {
        AppIcon(
            R.drawable.ic_leaf,
            color,
            null,
            Modifier.size(UnlimitedBadgeIconSize),
        )
        Spacer(Modifier.width(UnlimitedBadgeIconSpacing))
        AppText(
            text = stringResource(R.string.general_unlimited),
            style = AppTheme.typography.body.small.regular,
            color = color,
        )
    }
