/*
 * Two bottom sheet menu entries for choosing between image generation and CaldaZa video
 * generation. Each tints its tick with the theme's primary color when the shared EditGuidanceState
 * has its matching type, and uses the unselected color otherwise. Both forward taps to the
 * caller's onSelect.
 */
package app.generate.groups

import ai.leonardo.leonardo.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import bottomsheet.BottomSheetScope

import components.DropDownMenuItem

import mode.EditGuidanceState
import mode.NavAction
import app.model3.Shape2

import palette.Color2

import app.theme.AppTheme
import theme.colors
import theme.typography

@Composable
fun BottomSheetScope.GenerateSelectorContent(
    state: EditGuidanceState,
    onSelect: () -> Unit,
) {
    // remember keys the click lambda on onSelect, so the same instance is reused until the caller
    // passes a new callback. The tick is primary only when state is a Shape2; the CaldaZa entry
    // below checks for NavAction instead.
    DropDownMenuItem(
        title = stringResource(R.string.generate_selector_title),
        description = stringResource(R.string.generate_selector_body),
        onClick = remember(onSelect) { { onSelect() } },
        icon = R.drawable.ic_image_01,
        selectedIconTint = if (state is Shape2) AppTheme.colors.mainColors.primary.base.color else Color2.Unselected,
        selectedIcon = R.drawable.ic_tick_02,
        textStyle = AppTheme.typography.bodyAndInputText.medium.regular,
    )
}

@Composable
fun BottomSheetScope.CaldaZaSelectorContent(
    state: EditGuidanceState,
    onSelect: () -> Unit,
) {
    DropDownMenuItem(
        title = stringResource(R.string.video_gen_selector_title),
        description = stringResource(R.string.video_gen_selector_body),
        onClick = remember(onSelect) { { onSelect() } },
        icon = R.drawable.ic_video,
        selectedIconTint = if (state is NavAction) AppTheme.colors.mainColors.primary.base.color else Color2.Unselected,
        selectedIcon = R.drawable.ic_tick_02,
        textStyle = AppTheme.typography.bodyAndInputText.medium.regular,
    )
}
