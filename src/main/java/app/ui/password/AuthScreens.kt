/*
 * Builds the reusable pieces of the sign-up and sign-in screens: email and password fields, a
 * password-rule checklist, an "or" divider, social sign-in buttons and a confirm-exit dialog. Each
 * composable is stateless. It renders from the state or flags passed in and reports user actions
 * only through its callback parameters, so the caller owns all state and decides what each action
 * changes. Both text fields report focus gains, and the password field also reports mask toggles
 * and the keyboard's done action.
 */
package app.ui.password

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
import androidx.compose.foundation.text.LocalAutofillHighlightColor
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.AppButton as Button
import app.ui.components.ButtonSize
import app.ui.components.AppText as StyledText
import app.ui.components.icon as TintedIcon
import app.ui.components.AppAlertDialog
import app.ui.tokens.Radius
import app.designsystem.state.Dimens as Spacing
import app.designsystem.state.ResourceText
import app.ui.tokens.roundedShape
import app.designsystem.state.SpacerXXSmall as spacerXXSmall
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography

/**
 * Title slot of ExitSignUpDialog, kept as a value so the dialog receives the same lambda rather
 * than building one inline.
 */
val exitDialogTitle: @Composable () -> Unit = {
  StyledText(
    stringResource(R.string.exit_sign_up_title),
    AppTheme.typography.body.large.emphasized,
    AppTheme.colors.text.primary
  )
}

/**
 * Body slot of ExitSignUpDialog, styled like the title's size but in the tertiary text colour.
 */
val exitDialogText: @Composable () -> Unit = {
  StyledText(
    stringResource(R.string.exit_sign_up_message),
    AppTheme.typography.body.large.regular,
    AppTheme.colors.text.tertiary
  )
}

/*
 * Both fields provide an unspecified autofill highlight colour (the lowered form wrote it as
 * fa.v_2.g provides v8.g_2.a: Color.Unspecified and foundation's autofill-highlight local), so
 * autofilled text gets no highlight behind it.
 */
@Composable
fun EmailField(
  state: EmailFieldState,
  modifier: Modifier,
  onEmailChanged: (String) -> Unit,
  onFocused: () -> Unit
) {
  CompositionLocalProvider(LocalAutofillHighlightColor provides Color.Unspecified) {
    // onFocused runs each time the field gains focus, never on losing it. Error styling and the
    // message under the field both depend only on fieldStateResult being a ResourceText, so any
    // other result, null included, shows a normal field with no supporting text.
    OutlinedTextField(
      value = state.text,
      onValueChange = onEmailChanged,
      modifier = modifier.onFocusChanged { if (it.isFocused) onFocused() },
      // The field's error (an invalid address) shows under it, as on the sign-in form.
      isError = state.fieldStateResult is ResourceText,
      supportingText = (state.fieldStateResult as? ResourceText)?.let { error -> { Text(stringResource(error.resId)) } },
      singleLine = true
    )
  }
}

@Composable
fun ExitSignUpDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
  // Asks before leaving sign-up. Yes calls onConfirm, while Cancel and a dismiss request (back
  // press or tap outside) both call onDismiss, so the caller treats those two the same way.
  AppAlertDialog(
    icon = null,
    title = exitDialogTitle,
    text = exitDialogText,
    confirmButton = {
      TextButton(onClick = onConfirm) {
        StyledText(
          stringResource(R.string.general_yes),
          AppTheme.typography.body.medium.emphasized,
          AppTheme.colors.text.primary
        )
      }
    },
    dismissButton = {
      TextButton(onClick = onDismiss) {
        StyledText(
          stringResource(R.string.general_cancel),
          AppTheme.typography.body.medium.emphasized,
          AppTheme.colors.text.primary
        )
      }
    },
    onDismissRequest = onDismiss
  )
}

@Composable
fun OrDivider() {
  // The two dividers both have weight 1f, so they split the width left beside the label equally
  // and the label stays centred.
  Row(verticalAlignment = Alignment.CenterVertically) {
    HorizontalDivider(modifier = Modifier.weight(1f), color = AppTheme.colors.border.primary)
    Box(
      modifier = Modifier
        .clip(CircleShape)
        .background(AppTheme.colors.background.primary)
        .border(1.dp, AppTheme.colors.border.secondary, CircleShape)
        // Measures the label into a square.
        .layout { measurable, constraints ->
          val placeable = measurable.measure(constraints)
          // Making the box square lets the circle clip and border draw a true circle rather than
          // an oval. For example, a label measuring 40×24 gives size 40 and is placed at (0, 8),
          // centred vertically.
          val size = maxOf(placeable.width, placeable.height)
          layout(size, size) {
            placeable.placeRelative((size - placeable.width) / 2, (size - placeable.height) / 2)
          }
        }
        .wrapContentSize()
    ) {
      StyledText(
        text = stringResource(R.string.general_or).uppercase(),
        style = AppTheme.typography.body.small.regular,
        color = AppTheme.colors.text.primary,
        modifier = Modifier.padding(Spacing.medium),
        textAlign = TextAlign.Center
      )
    }
    HorizontalDivider(modifier = Modifier.weight(1f), color = AppTheme.colors.border.primary)
  }
}

@Composable
fun PasswordRequirements(fulfilledRules: Set<PasswordRequirement>) {
  // One row is listed for every PasswordRequirement entry, in declaration order, not just the
  // fulfilled ones. An empty set therefore shows every rule unchecked.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .border(1.dp, AppTheme.colors.border.primary, roundedShape(Radius.Small))
      .padding(Spacing.large)
  ) {
    StyledText(
      stringResource(R.string.general_password_requirements),
      AppTheme.typography.body.large.emphasized,
      AppTheme.colors.text.primary
    )
    spacerXXSmall()
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
      for (rule in PasswordRequirement.entries) {
        val contains = fulfilledRules.contains(rule)
        // The same tint is used for the icon and the text, so a fulfilled rule appears fully
        // primary and an unmet one fully tertiary.
        val tint = if (contains) AppTheme.colors.text.primary else AppTheme.colors.text.tertiary
        Row(verticalAlignment = Alignment.CenterVertically) {
          // Fulfilled rules get the checkmark-circle icon and unmet ones the plain circle.
          TintedIcon(if (contains) R.drawable.ic_checkmark_circle_02 else R.drawable.ic_circle, tint, null)
          spacerXXSmall()
          StyledText(stringResource(rule.stringRes), AppTheme.typography.body.large.regular, tint)
        }
      }
    }
  }
}

@Composable
fun PasswordField(
  state: PasswordFieldState,
  placeholder: String,
  modifier: Modifier,
  onPasswordChanged: (String) -> Unit,
  onFocused: () -> Unit,
  onPasswordMaskToggled: () -> Unit,
  onDoneClick: () -> Unit
) {
  // The controller can be null, in which case the done action skips hiding the keyboard but still
  // calls onDoneClick.
  val keyboardController = LocalSoftwareKeyboardController.current
  CompositionLocalProvider(LocalAutofillHighlightColor provides Color.Unspecified) {
    // The trailing Checkbox is checked while the text is visible, i.e. not masked. Its new checked
    // value is ignored and onPasswordMaskToggled is called instead, so state.isMasked stays the
    // only source of truth and the box only changes when the caller flips that flag.
    OutlinedTextField(
      value = state.text,
      onValueChange = onPasswordChanged,
      modifier = modifier.onFocusChanged { if (it.isFocused) onFocused() },
      placeholder = { Text(placeholder) },
      visualTransformation = if (state.isMasked) PasswordVisualTransformation() else VisualTransformation.None,
      trailingIcon = {
        Checkbox(checked = !state.isMasked, onCheckedChange = { onPasswordMaskToggled() })
      },
      keyboardActions = KeyboardActions(onDone = {
        keyboardController?.hide()
        onDoneClick()
      }),
      singleLine = true
    )
  }
}

@Composable
fun SocialButton(@StringRes title: Int, @DrawableRes icon: Int, modifier: Modifier, onClick: () -> Unit) {
  // The size is rebuilt on every composition from fixed values and the same medium emphasized body
  // style that the label uses.
  val buttonSize: ButtonSize = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.body.medium.emphasized)
  // The icon and label sit inside a circle-shaped AppButton, and both are tinted with the primary
  // text colour.
  Button(modifier = modifier, size = buttonSize, shape = CircleShape, onClick = onClick) {
    TintedIcon(icon, AppTheme.colors.text.primary, null)
    StyledText(stringResource(title), AppTheme.typography.body.medium.emphasized, AppTheme.colors.text.primary)
  }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SocialButtons(
  canLogin: Boolean,
  onCanvaClick: () -> Unit,
  onAppleClick: () -> Unit,
  onGoogleClick: () -> Unit,
  onMicrosoftClick: () -> Unit
) {
  // With at most two items per row and each button weighted 1f, paired buttons share a row's width
  // equally. A button left alone on the last row fills the whole width.
  FlowRow(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(Spacing.small),
    verticalArrangement = Arrangement.spacedBy(Spacing.small),
    maxItemsInEachRow = 2
  ) {
    // The first button appears only when canLogin is true. That gives four buttons in two rows of
    // two, while false gives three buttons: two on the first row and the last one full width
    // below.
    if (canLogin) {
      SocialButton(R.string.social_canva, R.drawable.ic_canva, Modifier.weight(1f), onCanvaClick)
    }
    SocialButton(R.string.social_apple, R.drawable.ic_apple, Modifier.weight(1f), onAppleClick)
    SocialButton(R.string.social_google, R.drawable.ic_google, Modifier.weight(1f), onGoogleClick)
    SocialButton(R.string.social_microsoft, R.drawable.ic_microsoft, Modifier.weight(1f), onMicrosoftClick)
  }
}
