/*
 * Builds the shared pieces of the sign-in and sign-up screens: email and password inputs, an "or"
 * separator, the exit-sign-up confirmation, a live password rule checklist and a grid of social
 * sign-in buttons. Both input wrappers supply AuthTextSelectionColors through a composition local
 * around the underlying text field, so that selection styling applies only inside them. The
 * composables hold no state of their own. They render from the state or set passed in and report
 * user actions through callbacks, leaving the caller to hold state and trigger recomposition. The
 * exit dialog takes its title and body from the two top-level lambdas.
 */
package app.auth.fields

import ai.leonardo.leonardo.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.AuthTextSelectionColors
import app.ui.components.AppAlertDialog
import app.ui.components.AppButton
import app.ui.components.AppIcon
import app.ui.components.AppSecondaryButton
import app.ui.components.AppText
import app.ui.components.ButtonSize
import app.ui.foundation.CornerRadius
import app.ui.foundation.SmallSpacer
import app.designsystem.state.Dimens as Spacing
import app.ui.foundation.cornerShape

/**
 * Kept as a value rather than a function so it can be passed straight into the dialog's title
 * slot; the string resource is resolved each time that slot composes.
 */
val exitDialogTitle: @Composable () -> Unit = {
    AppText(
        text = stringResource(R.string.auth_signup_exit_title),
    )
}

/**
 * Body slot for the exit dialog, passed in the same way as the title lambda above.
 */
val exitDialogText: @Composable () -> Unit = {
    AppText(
        text = stringResource(R.string.auth_signup_exit_description),
    )
}

@Composable
fun PasswordField(
    state: PasswordFieldState,
    placeholder: String,
    modifier: Modifier,
    onPasswordChanged: (String) -> Unit,
    onFocused: () -> Unit,
    onPasswordMaskToggled: () -> Unit,
    onDoneClick: () -> Unit,
) {
    // Read once per composition. It can be null, and in that case Done only forwards the callback.
    val keyboardController = LocalSoftwareKeyboardController.current
    CompositionLocalProvider(
        LocalTextSelectionColors provides AuthTextSelectionColors,
    ) {
        // The Done action is wrapped so the soft keyboard is hidden first and the caller's
        // onDoneClick runs after it.
        PasswordTextField(
            state = state,
            modifier = modifier,
            placeholder = placeholder,
            onValueChanged = onPasswordChanged,
            onFocused = onFocused,
            onPasswordMaskToggled = onPasswordMaskToggled,
            onDoneClick = {
                keyboardController?.hide()
                onDoneClick()
            },
        )
    }
}

@Composable
fun EmailField(
    state: EmailFieldState,
    modifier: Modifier,
    onEmailChanged: (String) -> Unit,
    onFocused: () -> Unit,
) {
    // Same selection-colour override as PasswordField, so both auth inputs highlight selected text
    // alike.
    CompositionLocalProvider(
        LocalTextSelectionColors provides AuthTextSelectionColors,
    ) {
        EmailTextField(
            state = state,
            modifier = modifier,
            onValueChanged = onEmailChanged,
            onFocused = onFocused,
        )
    }
}

@Composable
fun OrDivider() {
    // The two dividers have equal weight, so they split the leftover width evenly and keep the
    // badge centred whatever width its text needs.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.border.primary,
        )

        // Clip, background and border all use CircleShape. The badge only looks round because the
        // layout step below makes its bounds square.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(AppTheme.colors.background.primary)
                .border(1.dp, AppTheme.colors.border.secondary, CircleShape)
                // keeps the badge square so the circle is not stretched
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // Worked case: content measuring 40 by 24 gives a size of 40. The box becomes
                    // 40 by 40, and the content is placed at (0, 8), which centres it on the short
                    // axis.
                    val size = maxOf(placeable.width, placeable.height)
                    layout(size, size) {
                        placeable.place((size - placeable.width) / 2, (size - placeable.height) / 2)
                    }
                }
                .wrapContentSize(),
        ) {
            // This padding belongs to the measured content, so it enlarges the circle on every
            // side before the square size is taken.
            AppText(
                text = stringResource(R.string.general_or).uppercase(),
                style = AppTheme.typography.base.caption.regular,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.padding(Spacing.spacingSm),
                textAlign = TextAlign.Center,
            )
        }

        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.border.primary,
        )
    }
}

@Composable
fun ExitSignUpDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // onDismiss serves both as the dialog's own dismiss request and as the dismiss button's
    // action, so both lead to the same callback.
    AppAlertDialog(
        icon = null,
        onDismissRequest = onDismiss,
        confirmButton = {
            AppSecondaryButton(
                text = stringResource(R.string.auth_signup_exit_confirm),
                size = ButtonSize.Compact,
                onClick = onConfirm,
            )
        },
        dismissButton = {
            AppSecondaryButton(
                text = stringResource(R.string.auth_signup_exit_dismiss),
                size = ButtonSize.Compact,
                onClick = onDismiss,
            )
        },
        text = exitDialogText,
        title = exitDialogTitle,
    )
}

@Composable
fun PasswordRequirements(
    fulfilledRules: Set<Capability>,
) {
    // Bordered box that lists every rule. The caller passes only the rules that are currently met.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, AppTheme.colors.border.primary, cornerShape(CornerRadius.Small))
            .padding(Spacing.spacingMd),
    ) {
        AppText(
            text = stringResource(R.string.general_password_requirements),
            style = AppTheme.typography.base.body.strong,
            color = AppTheme.colors.text.primary,
        )

        SmallSpacer()

        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacingUnit),
        ) {
            // Rows follow the declaration order of Capability.entries, not the order of the set,
            // so the list stays stable as rules become met. An empty set shows every rule as
            // unmet, with the plain circle and the tertiary colour.
            Capability.entries.forEach { capability ->
                val isFulfilled = capability in fulfilledRules

                // One colour drives both the icon tint and the label, so each row switches state
                // as a whole.
                val color = if (isFulfilled) {
                    AppTheme.colors.text.primary
                } else {
                    AppTheme.colors.text.tertiary
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AppIcon(
                        id = if (isFulfilled) {
                            R.drawable.ic_checkmark_circle_02
                        } else {
                            R.drawable.ic_circle
                        },
                        tint = color,
                        contentDescription = null,
                    )

                    SmallSpacer()

                    AppText(
                        text = stringResource(capability.stringRes),
                        style = AppTheme.typography.base.body.regular,
                        color = color,
                    )
                }
            }
        }
    }
}

/**
 * Pill-shaped button with an icon and a label. It uses ButtonSize.Custom instead of one of the
 * preset sizes.
 */
@Composable
fun SocialButton(
    @StringRes textResId: Int,
    @DrawableRes iconResId: Int,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    AppButton(
        modifier = modifier,
        size = ButtonSize.Custom(4, 12, null, 8, 24, 40, AppTheme.typography.base.button.strong),
        shape = CircleShape,
        onClick = onClick,
    ) {
        // Color.Unspecified leaves the drawable's own colours untouched instead of tinting it.
        AppIcon(
            id = iconResId,
            tint = Color.Unspecified,
            contentDescription = null,
        )

        SmallSpacer()

        AppText(
            text = stringResource(id = textResId),
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SocialButtons(
    withUsername: Boolean,
    onCanvaClick: () -> Unit,
    onAppleClick: () -> Unit,
    onGoogleClick: () -> Unit,
    onMicrosoftClick: () -> Unit,
) {
    // Each row holds at most two buttons, and each button is weighted 1f so a row's buttons split
    // its width evenly. When withUsername is true, the four buttons fill two rows. When it is
    // false, the third button sits alone on the second row and takes its whole width.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacingUnit),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingUnit),
        maxItemsInEachRow = 2,
    ) {
        // When withUsername is false, this button is not composed, so onCanvaClick can never fire.
        if (withUsername) {
            SocialButton(
                textResId = R.string.social_canva,
                iconResId = R.drawable.ic_canva,
                modifier = Modifier.weight(1f),
                onClick = onCanvaClick,
            )
        }

        SocialButton(
            textResId = R.string.social_apple,
            iconResId = R.drawable.ic_apple,
            modifier = Modifier.weight(1f),
            onClick = onAppleClick,
        )

        SocialButton(
            textResId = R.string.social_google,
            iconResId = R.drawable.ic_google,
            modifier = Modifier.weight(1f),
            onClick = onGoogleClick,
        )

        SocialButton(
            textResId = R.string.social_microsoft,
            iconResId = R.drawable.ic_microsoft,
            modifier = Modifier.weight(1f),
            onClick = onMicrosoftClick,
        )
    }
}
