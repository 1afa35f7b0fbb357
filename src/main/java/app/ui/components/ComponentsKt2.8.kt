/*
 * Thin composable wrappers over Material 3 and the shared LeoButton that put a Sentry tag at the
 * front of each modifier chain and fill in theme defaults. Snackbar picks an icon and container
 * color from the visuals' type and adds action and dismiss slots only when asked for.
 * SnackbarHostEffect shows a SnackbarState through the scaffold and reports back once showing
 * returns. Steps lays out one equally weighted StepIndicator per step and colors each one from the
 * completed count.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt2")

package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar as MaterialSnackbar
import androidx.compose.material3.Switch as MaterialSwitch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.imagepicker2.ComposeUtils
import app.theme.ThemeAccessors
import app.designsystem.state.Dimens as ColorToken
import app.ui5.LeoSnackbarVisuals
import app.ui5.LocalScaffoldState
import app.ui5.ScaffoldState
import app.ui5.SnackbarState
import app.ui5.SpacingSize
import io.sentry.compose.SentryModifier.sentryTag

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    padding: ButtonSize =
        ButtonSize(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, ThemeAccessors.typography.label.medium.style),
    shape: Shape = RoundedCornerShape(6.dp),
    colors: ButtonColors = createColors(),
    state: ButtonState = ButtonState.LoadingState,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // The tag comes first and the caller's modifier is chained after it, so caller modifiers are
    // applied after the tag.
    val tagged = Modifier.sentryTag("LeoSecondaryButton").then(modifier)
    // Arguments are positional, so their order must match LeoButton's parameter list. The
    // secondary button never passes a border.
    LeoButton(onClick, tagged, padding, shape, colors, state, null, content)
}

@Composable
fun Snackbar(
    visuals: LeoSnackbarVisuals,
    onDismiss: () -> Unit,
    onPerformAction: () -> Unit,
) {
    val type = visuals.type
    // Both whens are expressions, so every SnackbarType case must be covered in each. Error is
    // matched with is while the other cases are compared by equality.
    val iconRes =
        when (type) {
            SnackbarType.Success -> R.drawable.ic_checkmark_circle_02
            is SnackbarType.Error -> R.drawable.ic_alert_circle
            SnackbarType.Info -> R.drawable.ic_information_circle
            SnackbarType.Warning -> R.drawable.ic_alert_02
        }
    val containerColor =
        when (type) {
            SnackbarType.Success -> ThemeAccessors.mode.background.status.success.subtle
            is SnackbarType.Error -> ThemeAccessors.mode.background.status.error.subtle
            SnackbarType.Info -> ThemeAccessors.mode.background.status.info.subtle
            SnackbarType.Warning -> ThemeAccessors.mode.background.status.warning.subtle
        }
    val actionLabel = visuals.actionLabel
    // A null slot makes the Material Snackbar leave out the action button, so a button only
    // appears when the visuals carry a label.
    val callbackCompose: (@Composable () -> Unit)? =
        if (actionLabel != null) {
            {
                TextButton(onClick = onPerformAction) {
                    Text(actionLabel)
                }
            }
        } else {
            null
        }
    // The close icon is added only when withDismissAction is set. Otherwise the slot stays null
    // and no dismiss button is drawn.
    val callbackCompose2: (@Composable () -> Unit)? =
        if (visuals.withDismissAction) {
            {
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        } else {
            null
        }
    // The padding is chained after the tag, which spaces the snackbar away from whatever hosts it.
    val modifier = Modifier.sentryTag("LeoSnackbar")
        .then(Modifier.padding(horizontal = ColorToken.spacingLarge, vertical = ColorToken.spacingMedium))
    MaterialSnackbar(
        modifier = modifier,
        action = callbackCompose,
        dismissAction = callbackCompose2,
        containerColor = containerColor,
        contentColor = ThemeAccessors.mode.content.primary,
    ) {
        Row {
            Icon(painterResource(iconRes), contentDescription = null)
            Text(visuals.message)
        }
    }
}

@Composable
fun SnackbarHostEffect(
    snackbarState: SnackbarState?,
    scaffoldState: ScaffoldState = LocalScaffoldState.current,
    onDismissed: () -> Unit,
) {
    val context = LocalContext.current
    // The effect is keyed on snackbarState, so each new non-null state starts a fresh coroutine
    // and cancels the one before it. If showSnackbar is still suspended when the key changes,
    // onDismissed is not reached for the old state.
    LaunchedEffect(snackbarState) {
        if (snackbarState != null) {
            // The context is read from LocalContext during composition, because composition locals
            // cannot be read inside the effect's coroutine.
            scaffoldState.showSnackbar(snackbarState, context)
            // This runs only after showSnackbar returns, which lets the caller clear its state so
            // that the same state can trigger again later.
            onDismissed()
        }
    }
}

@Composable
fun StepIndicator(
    modifier: Modifier,
    isCompleted: Boolean,
    isHighlighted: Boolean,
) {
    val defaultShape = RectangleShape
    // Only isCompleted decides the fill. Incomplete steps get the secondary background and
    // completed steps get accent primary, whatever isHighlighted is.
    val borderColor =
        if (!isCompleted) {
            Modifier.background(ThemeAccessors.mode.background.secondary, defaultShape)
        } else if (isHighlighted) {
            Modifier.background(ThemeAccessors.mode.accent.primary, defaultShape)
        } else {
            Modifier.background(ThemeAccessors.mode.accent.primary, defaultShape)
        }
    // The caller's modifier is fixed to a 6.dp height before applyDpModifier is applied, and the
    // background is chained last so it draws after that shaping.
    Box(
        Modifier.sentryTag("LeoStepIndicator").then(
            ComposeUtils
                .applyDpModifier(SpacingSize.Small, "radius", modifier.height(6.dp))
                .then(Modifier.sentryTag("LeoStepIndicator").then(borderColor)),
        ),
    )
}

@Composable
fun Steps(
    modifier: Modifier,
    count: Int,
    completed: Int,
) {
    val modifier2 = Modifier.sentryTag("LeoSteps").then(modifier)
    Row(
        modifier = modifier2,
        horizontalArrangement = Arrangement.spacedBy(ColorToken.spacingSmall),
    ) {
        // The range is inclusive and starts at 1. For example, count = 4 and completed = 2 makes
        // steps 1 and 2 completed with step 2 highlighted, while steps 3 and 4 stay incomplete. A
        // count of zero or less draws nothing.
        for (i in 1..count) {
            // weight comes from RowScope and gives every indicator an equal share of the row
            // width. The caller's modifier applies to the Row, not to the steps.
            val modifier3 = Modifier.sentryTag("LeoSteps").weight(1f)
            val isCompleted = i <= completed
            val isHighlighted = i == completed
            StepIndicator(modifier3, isCompleted, isHighlighted)
        }
    }
}

@Composable
fun Switch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    colors: SwitchColors =
        SwitchDefaults.colors(
            checkedThumbColor = ThemeAccessors.mode.content.onAccent,
            checkedTrackColor = ThemeAccessors.mode.accent.primary,
            checkedBorderColor = Color.Transparent,
            uncheckedThumbColor = ThemeAccessors.mode.content.onAccent,
            uncheckedTrackColor = ThemeAccessors.mode.neutral.medium.base,
            uncheckedBorderColor = Color.Transparent,
            disabledCheckedThumbColor = ThemeAccessors.mode.content.disabled,
            disabledCheckedTrackColor = ThemeAccessors.mode.background.disabled,
            disabledCheckedBorderColor = Color.Transparent,
            disabledUncheckedBorderColor = Color.Transparent,
        ),
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // As with the buttons, the tag comes before the caller's modifier.
    val tagged = Modifier.sentryTag("LeoSwitch").then(modifier)
    MaterialSwitch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = tagged,
        enabled = enabled,
        colors = colors,
    )
}

@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    padding: ButtonSize,
    shape: Shape = RoundedCornerShape(6.dp),
    colors: ButtonColors =
        ButtonColors(
            ThemeAccessors.mode.background.ghost,
            ThemeAccessors.mode.content.primary,
            ThemeAccessors.mode.background.ghost,
            ThemeAccessors.mode.content.disabled,
            ThemeAccessors.mode.background.ghost,
            ThemeAccessors.mode.content.link.normal.color,
            ThemeAccessors.mode.background.hovered.base,
            ThemeAccessors.mode.content.secondary,
        ),
    state: ButtonState = ButtonState.LoadingState,
    border: BorderStroke? =
        when (state) {
            // This default can read state because earlier parameters are visible to later
            // defaults. Passing border explicitly overrides this choice.
            ButtonState.ActiveState -> BorderStroke(1.dp, ThemeAccessors.mode.stroke.focus.strong)
            // Disabled buttons get no outline at all.
            ButtonState.DisabledState -> null
            ButtonState.SelectedState -> BorderStroke(1.dp, ThemeAccessors.mode.stroke.secondary)
            ButtonState.LoadingState -> BorderStroke(1.dp, ThemeAccessors.mode.stroke.primary)
        },
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val tagged = Modifier.sentryTag("LeoTertiaryButton").then(modifier)
    // Unlike SecondaryButton, this one forwards the state-derived border to LeoButton.
    LeoButton(onClick, tagged, padding, shape, colors, state, border, content)
}
