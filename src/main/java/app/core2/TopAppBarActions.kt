/*
 * Provides two composable top app bar actions: a borderless icon button that forwards its click
 * callback, and a token counter row. The row shows an accent-tinted tokens icon, a tiny spacer and
 * the given string. Both take their click callback from the caller and hold no state of their own.
 */
package app.core2

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.api.spacerXXSmall
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.ButtonStyle
import app.ui.components.Dimens
import app.ui.components.IconButton
import app.ui.components.Text
import app.ui.components.icon

data object TopAppBarActions {
    @Composable
    fun moreAppBarAction(onClicked: () -> Unit) {
        IconButton(
            Modifier,
            Modifier,
            ButtonStyle.Borderless,
            null,
            0.dp,
            false,
            Color.Transparent,
            onClicked
        )
    }

    @Composable
    fun tokensAppBarAction(string: String, modifier: Modifier = Modifier, onClicked: () -> Unit) {
        // The height is applied before clickable, so the tap target is Dimens.TokenIconSize tall
        // and as wide as the row; any modifier from the caller comes first in the chain.
        Row(
            modifier
                .height(Dimens.TokenIconSize)
                .clickable { onClicked() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon(R.drawable.ic_tokens, AppTheme.colors.content.accent.primary.color, null)
            spacerXXSmall()
            // The label uses the small emphasized body style in the primary content color, while
            // the icon uses the accent color.
            Text(
                string,
                AppTheme.typography.body.small.emphasized,
                AppTheme.colors.content.primary
            )
        }
    }
}
