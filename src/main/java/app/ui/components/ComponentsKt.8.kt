@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import designsystem.LocalSnackbarHostConfig
import app.ui5.SpacingSize as RadiusSize
import app.designsystem.state.SnackbarHostConfig
import app.designsystem.state.SnackbarState
import app.designsystem.state.Dimens as Spacing
import kotlinx.coroutines.delay
import app.ui5.roundedCorners
import theme.AppTheme
import typography.LeoTextStyle

/**
 * LeoStepIndicator — a single bar of a multi-segment step indicator.
 *
 * The bar uses the background color when not [isActive] and the accent color otherwise.
 *
 * @param modifier   [Modifier] for size and layout.
 * @param isActive   Whether this step has been reached.
 * @param isCompleted Whether this step is the current one.
 */
@Composable
fun LeoStepIndicator(
    modifier: Modifier,
    isActive: Boolean,
    isCompleted: Boolean
) {
    val activeColor = if (!isActive) {
        Modifier.background(AppTheme.colors.background.primary)
    } else if (isCompleted) {
        Modifier.background(AppTheme.colors.accent.primary)
    } else {
        Modifier.background(AppTheme.colors.accent.primary)
    }

    Box(
        modifier
            .height(6.dp)
            .roundedCorners(RadiusSize.Small)
            .then(activeColor)
    )
}

/**
 * LeoSteps — horizontal row of [count] step bars, of which the first [selectedCount] are active.
 *
 * @param modifier Optional [Modifier] for the outer [Row].
 */
@Composable
fun LeoSteps(
    modifier: Modifier,
    count: Int,
    selectedCount: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {
        // Slots are numbered from 1, so the first selectedCount bars are active. With count 4 and
        // selectedCount 2, bars 1 and 2 are active and bar 2 is the completed one. A count of 0 or
        // less draws no bars, and a selectedCount of 0 or less leaves every bar inactive.
        for (slotId in 1..count) {
            LeoStepIndicator(
                modifier = Modifier.weight(1f),
                isActive = slotId <= selectedCount,
                isCompleted = slotId == selectedCount
            )
        }
    }
}

/**
 * LeoSwitch — themed toggle switch.
 *
 * @param checked Whether the switch is on.
 * @param modifier Optional [Modifier].
 * @param colors Switch colors; defaults to theme colors with transparent borders.
 * @param enabled Whether the switch is interactive.
 * @param onCheckedChange Called when the switch is toggled.
 */
@Composable
fun LeoSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = AppTheme.colors.content.onAccent,
        checkedTrackColor = AppTheme.colors.accent.primary,
        checkedBorderColor = Color.Transparent,
        uncheckedThumbColor = AppTheme.colors.content.onAccent,
        uncheckedTrackColor = AppTheme.colors.status.neutral.primary,
        uncheckedBorderColor = Color.Transparent,
        disabledCheckedThumbColor = AppTheme.colors.content.disabled,
        disabledCheckedTrackColor = AppTheme.colors.background.disabled,
        disabledCheckedBorderColor = Color.Transparent,
        disabledUncheckedBorderColor = Color.Transparent
    ),
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The disabled unchecked thumb and track colors are not set in the defaults, so they come from
    // SwitchDefaults.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    )
}

/**
 * LeoTertiaryButton — low-emphasis button built on [LeoButton].
 *
 * Colors are derived from theme tokens; the border follows the [variant].
 *
 * @param modifier Optional [Modifier].
 * @param size Button size.
 * @param shape Button shape.
 * @param colors Button colors.
 * @param variant Button variant.
 * @param border Border stroke, or null for none.
 * @param onClick Click handler.
 * @param content Button content.
 */
@Composable
fun LeoTertiaryButton(
    modifier: Modifier = Modifier,
    size: ButtonSize,
    shape: Shape = RoundedCornerShape(6),
    colors: ButtonColors = ButtonColors(
        AppTheme.colors.background.surface,
        AppTheme.colors.content.primary,
        AppTheme.colors.background.surface,
        AppTheme.colors.content.disabled,
        AppTheme.colors.background.surface,
        AppTheme.colors.content.icon.primary.color,
        AppTheme.colors.background.selected.primary,
        AppTheme.colors.content.secondary
    ),
    variant: ButtonVariant = ButtonVariant.Tertiary,
    border: BorderStroke? = when (variant) {
        // This default is computed from the variant argument. An explicit border replaces it, and
        // Plain has no border.
        ButtonVariant.Outlined -> BorderStroke(1.dp, AppTheme.colors.border.emphasis.strong)
        ButtonVariant.Plain -> null
        ButtonVariant.Secondary -> BorderStroke(1.dp, AppTheme.colors.border.secondary)
        ButtonVariant.Tertiary -> BorderStroke(1.dp, AppTheme.colors.border.primary)
    },
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Arguments are passed by position, so they must stay in LeoButton's parameter order.
    LeoButton(
        onClick,
        modifier,
        size,
        shape,
        colors,
        variant,
        border,
        content
    )
}

