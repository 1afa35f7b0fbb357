/*
 * Compose building blocks for the authentication screens: email and password fields, a
 * password-rule checklist, an OR separator, social sign-in buttons and an exit confirmation
 * dialog. Every composable here is stateless: it draws the state it is given and reports input
 * only through callbacks, so the caller owns the state and decides how text, focus, masking and
 * rules change. Both field wrappers install the same composition local value before drawing their
 * content. The dialog uses the shared top-level title and text lambdas.
 */
package app.auth2

import ab.x_2
import ai.leonardo.leonardo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core2.AppAlertDialog
import app.ui.components.Button
import app.ui.components.ButtonSpec
import app.ui.components.Icon
import app.ui.components.Text
import app.ui.core.CornerRadius
import app.ui.core.SmallSpacer
import app.designsystem.state.Dimens as Spacing
import app.ui.core.roundedCornerShape
import app.theme.AppTheme
import app.ui.theme.colors
import app.ui.theme.typography
import java.util.Locale
import kotlin.math.max
import app.braze.bridge.h_2
import app.sessionflow.l1_2

/**
 * Thin wrapper: the caller must apply the new text and focus reported by onEmailChanged and
 * onFocused back into EmailFieldState, or the field will not change.
 */
@Composable
fun EmailField(
    state: EmailFieldState,
    modifier: Modifier,
    onEmailChanged: (String) -> Unit,
    onFocused: () -> Unit,
) {
    // Provides h_2.b for x_2.g only within this subtree, so EmailFieldContent sees it while the
    // rest of the screen keeps its own value.
    CompositionLocalProvider(x_2.g provides h_2.b) {
        EmailFieldContent(
            emailFieldModifier = modifier,
            state = state,
            onEmailChanged = onEmailChanged,
            onFocused = onFocused,
        )
    }
}


@Composable
fun ExitSignUpDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // onDismissRequest and the dismiss button both call onDismiss, so closing the dialog by any
    // route reaches the same handler.
    AppAlertDialog(
        title = dialogTitle,
        text = dialogText,
        confirmButton = { ExitSignUpConfirmContent(onConfirm) },
        dismissButton = { ExitSignUpDismissContent(onDismiss) },
        onDismissRequest = onDismiss
    )
}


/**
 * Top-level lambdas, so the same instances are passed to the dialog on every recomposition; the
 * string itself is resolved when the lambda is composed.
 */
val dialogTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.dialog_exit_signup_title))
}

val dialogText: @Composable () -> Unit = {
    Text(text = stringResource(R.string.dialog_exit_signup_text))
}

/**
 * A horizontal rule split by a circled OR label; both dividers have weight 1f, so they share the
 * width left after the label equally.
 */
@Composable
fun OrDivider() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        HorizontalDivider(modifier = Modifier.weight(1f), color = AppTheme.colors.border.primary)
        // Clipping to CircleShape comes first, so the rectangular background after it is painted
        // as a circle inside the circular border.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(AppTheme.colors.background.primary, RectangleShape)
                .border(1.dp, AppTheme.colors.border.secondary, CircleShape)
                // Lays the label out in a square so the circular border wraps it evenly
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // Example: a label measured at 60 by 36 px gives size 60 and is placed at (0,
                    // 12), centred in a 60 by 60 square.
                    val size = max(placeable.width, placeable.height)
                    layout(size, size) {
                        placeable.placeRelative(
                            (size - placeable.width) / 2,
                            (size - placeable.height) / 2
                        )
                    }
                }
                .wrapContentSize()
        ) {
            // Upper-cased with Locale.ROOT, so the result does not depend on the casing rules of
            // the device language.
            Text(
                text = stringResource(R.string.general_or).uppercase(Locale.ROOT),
                style = AppTheme.typography.sans.caption.regular,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.padding(Spacing.medium),
                textAlign = TextAlign.Center
            )
        }
        HorizontalDivider(modifier = Modifier.weight(1f), color = AppTheme.colors.border.primary)
    }
}

/**
 * Lists every PasswordRule in declaration order, not only the fulfilled ones; rules in
 * fulfilledRules get a check icon and primary colour, the rest an empty circle and tertiary
 * colour. An empty set shows every rule as unmet.
 */
@Composable
fun PasswordRequirements(
    fulfilledRules: Set<PasswordRule>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, AppTheme.colors.border.primary, roundedCornerShape(CornerRadius.Small))
            .padding(Spacing.large)
    ) {
        Text(
            text = stringResource(R.string.general_password_requirements),
            style = AppTheme.typography.sans.body.medium,
            color = AppTheme.colors.text.primary
        )
        SmallSpacer()

        Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            PasswordRule.entries.forEach { rule ->
                val isFulfilled = fulfilledRules.contains(rule)
                // One colour drives both the icon tint and the label, so the two always show the
                // same state for a rule.
                val color = if (isFulfilled) AppTheme.colors.text.primary else AppTheme.colors.text.tertiary
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        iconRes = if (isFulfilled) R.drawable.ic_checkmark_circle_02 else R.drawable.ic_circle,
                        tint = color,
                        contentDescription = null
                    )
                    SmallSpacer()
                    Text(
                        text = stringResource(rule.stringRes),
                        style = AppTheme.typography.sans.body.regular,
                        color = color
                    )
                }
            }
        }
    }

}

/**
 * Stateless like EmailField: text, focus, mask toggles and the done action all go to the caller,
 * which must update PasswordFieldState itself.
 */
@Composable
fun PasswordField(
    state: PasswordFieldState,
    placeholder: String,

    passwordFieldModifier: Modifier,
    onPasswordChanged: (String) -> Unit,
    onFocused: () -> Unit,
    onPasswordMaskToggled: () -> Unit,
    onDoneClick: () -> Unit
) {
    // Read before the provider block, so the value comes from the surrounding composition and is
    // handed to PasswordFieldContent explicitly.
    val keyboardController = l1_2.r.current
    CompositionLocalProvider(x_2.g provides h_2.b) {
        PasswordFieldContent(
            modifier = passwordFieldModifier,
            keyboardController = keyboardController,
            state = state,
            placeholder = placeholder,
            onPasswordChanged = onPasswordChanged,
            onFocused = onFocused,
            onPasswordMaskToggled = onPasswordMaskToggled,
            onDoneClick = onDoneClick
        )
    }
}

/**
 * Pill-shaped button showing an icon followed by a label; the icon has a null content description,
 * which leaves the label text to describe the button.
 */
@Composable
fun SocialButton(
    iconRes: Int,
    textRes: Int,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Button(
        modifier = modifier,
        spec = ButtonSpec(4, 12, null, 8, 24, 40, AppTheme.typography.sans.label.medium),
        shape = CircleShape,
        onClick = onClick
    ) {
        Image(painter = painterResource(iconRes), contentDescription = null)
        Text(text = stringResource(textRes))

    }
}

/**
 * enabled and the four click callbacks are passed unchanged to SocialsButtonsContent, which
 * decides which buttons to draw.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SocialsButtons(
    enabled: Boolean,
    onCanvaClick: () -> Unit,
    onAppleClick: () -> Unit,
    onGoogleClick: () -> Unit,
    onMicrosoftClick: () -> Unit
) {
    // maxItemsInEachRow = 2 caps each row at two items even when more would fit, so four buttons
    // would form two rows of two; narrow widths can still wrap earlier.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        maxItemsInEachRow = 2
    ) {
        SocialsButtonsContent(
            enabled = enabled,
            onCanvaClick = onCanvaClick,
            onAppleClick = onAppleClick,
            onGoogleClick = onGoogleClick,
            onMicrosoftClick = onMicrosoftClick
        )
    }
}
