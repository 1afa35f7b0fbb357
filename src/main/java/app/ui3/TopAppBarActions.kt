/*
 * Provides two composable top-bar actions: an overflow icon button that forwards taps to
 * onClicked, and a token row. The token row shows an accent token icon, a small gap and the token
 * text, and reacts to a tap anywhere in the row.
 */
package app.ui3

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.common.SmallHorizontalSpacer
import app.ui.components.AppBarDefaults
import app.ui.components.ButtonStyle
import app.ui.components.Icon
import app.ui.components.IconButton
import app.ui.components.Text

object TopAppBarActions {
    @Composable
    fun MoreAppBarAction(
        onClicked: () -> Unit
    ) {
        // The arguments are positional, so their order must match IconButton's parameter list
        // exactly.
        IconButton(
            Modifier,
            Modifier,
            ButtonStyle.Borderless,
            null,
            0.0f,
            false,
            0L,
            onClicked,
        )
    }

    @Composable
    fun TokensAppBarAction(
        tokens: String,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        // height is applied before clickable, so the whole action-height row is the tap target.
        Row(
            modifier = modifier.height(AppBarDefaults.ActionHeight).clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                R.drawable.ic_tokens,
                AppTheme.colors.foreground.accent.primary.color,
                null,
            )
            SmallHorizontalSpacer()
            Text(
                tokens,
                AppTheme.typography.label.small.medium,
                AppTheme.colors.foreground.primary,
            )
        }
    }

    /**
     * There is only one instance of the object, so equality reduces to a type check, and the fixed
     * hashCode stays consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TopAppBarActions
    }

    override fun hashCode(): Int {
        return 306767695
    }

    override fun toString(): String {
        return "TopAppBarActions"
    }
}
