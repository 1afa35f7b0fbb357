/*
 * Two neutral-tinted overflow menu entries, reset defaults and about, drawn as bottom sheet items.
 * Each click first dismisses the menu and then runs the chosen action. The combined lambda is
 * remembered against both callbacks.
 */
package app.generate.groups

import ai.leonardo.leonardo.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import bottomsheet.BottomSheetScope

import components.DropDownMenuItem

import app.theme.AppTheme
import theme.colors

@Composable
fun BottomSheetScope.ResetDefaultsMenuItem(
    onDismiss: () -> Unit,
    onResetDefaults: () -> Unit,
) {
    DropDownMenuItem(
        title = stringResource(R.string.generate_top_bar_menu_option_reset_defaults),
        onClick = remember(onDismiss, onResetDefaults) {
            {
                // Dismiss is called before the reset callback; if onDismiss throws, the reset
                // never runs.
                onDismiss()
                onResetDefaults()
            }
        },
        icon = R.drawable.ic_repeat_02,
        iconTint = AppTheme.colors.mainColors.neutral,
    )
}

@Composable
fun BottomSheetScope.AboutMenuItem(
    onDismiss: () -> Unit,
    onAboutClick: () -> Unit,
) {
    DropDownMenuItem(
        title = stringResource(R.string.generate_top_bar_menu_option_about),
        onClick = remember(onDismiss, onAboutClick) {
            {
                // Same order as above: dismiss first, then the about action.
                onDismiss()
                onAboutClick()
            }
        },
        icon = R.drawable.ic_help_circle,
        iconTint = AppTheme.colors.mainColors.neutral,
    )
}
