/*
 * Groups the composables used as top app bar actions: a borderless more button and a tokens action
 * that shows an icon next to a token count. The tokens action needs the count as an already
 * formatted string and reports taps through onClicked.
 */
package app.tokens.ui

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.g
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.components.ButtonStyle
import designsystem.Dimens
import designsystem.actionButton
import designsystem.icon
import designsystem.styledText
import spacing.spacerXXSmall
import theme.AppTheme
import theme.semanticColors
import theme.themeColors

data object TopAppBarActions {
    @Composable
    fun MoreAppBarAction(onClicked: () -> Unit) {
        // The click handler is passed straight through, so tapping the button calls onClicked
        // directly.
        actionButton(Modifier, Modifier, ButtonStyle.Borderless, null, 0f, false, 0L, onClicked)
    }

    @Composable
    fun TokensAppBarAction(
        totalTokens: String,
        onClicked: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The clickable modifier sits on the whole row, so the icon and the count form one tap
        // target.
        Row(
            modifier = modifier
                .g(Dimens.minActionSize, Dp.Unspecified)
                .clickable { onClicked() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon(R.drawable.ic_tokens, AppTheme.semanticColors.content.tokens.icon.tint, null)

            spacerXXSmall()

            // The string is shown as given, such as TokenInfoState.totalTokens, which is already
            // locale-formatted.
            styledText(
                totalTokens,
                AppTheme.themeColors.body.small.regular,
                AppTheme.semanticColors.content.primary
            )
        }
    }
}
