/*
 * Jetpack Compose pieces for small themed widgets: a glass-effect duration tag, a one-line label
 * tag, an icon-plus-text pill and an outlined text field, plus helpers that pick button, chip and
 * text-field colors from ThemeAccessors.getMode(). Most functions build a Modifier chain from the
 * caller's modifier, theme tokens and padding, then pass the text and colors to renderText or a
 * Material3 component. Only the text field keeps state: it remembers a focus flag and a
 * FocusRequester across recompositions. With @JvmMultifileClass and this JvmName, Java sees these
 * functions in the single facade class ComponentsKt2, together with any other files that declare
 * the same name.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt2")

package app.ui.components

import ai.leonardo.leonardo.R
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui3.UiHelpers
import app.ui.glass.GlassStyle
import app.ui.glass.GlassStyleDefaults
import app.payment.Utils
import app.ui.text.ClickAction
import app.theme.ThemeAccessors
import app.ui5.ChipAction
import app.ui5.ColorToken
import app.ui5.DismissChipAction
import app.ui.tokens.OutlineChipAction
import app.ui5.SpacingSize
import app.ui5.dp
import app.imagepicker2.ComposeUtils

@SuppressLint("RestrictedApi")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showVideoDuration(
    text: String,
    modifier: Modifier,
    glass: GlassStyle = GlassStyleDefaults.style()
) {
    val contentColor = ThemeAccessors.getContrast().label.xSmall.strong
    val colors = ThemeAccessors.getMode().content.primary

    // The caller's modifier first gets the XSmall "radius" adjustment and then the glass effect,
    // so the glass is drawn on top of whatever the caller set.
    val glassModifier = UiHelpers.glassEffect(
        ComposeUtils.applyDpModifier(SpacingSize.XSmall, "radius", modifier),
        glass
    )

    // Padding comes after the glass, so the glass covers the padding and the text sits inside it;
    // this local value shadows the modifier parameter.
    val modifier = (glassModifier).padding(
        horizontal = ColorToken.tagHorizontalPadding,
        vertical = ColorToken.tagVerticalPadding
    )

    renderText(text, contentColor, colors, modifier)
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
@SuppressLint("ModifierParameter")
fun showGenericText(
    text: String,
    modifier: Modifier = Modifier,
    color: ClickAction = ThemeAccessors.getContrast().label.small.strong,
) {

    val contentColor     = ThemeAccessors.getMode().content.onAccent.primary.base
    // This is a Dp value, used below as the corner radius of the background shape.
    val shape =  SpacingSize.XSmall.dp

    val modifierBase = ComposeUtils.applyDpModifier(SpacingSize.XSmall, "radius", modifier)


    // The background is drawn before the padding, so the rounded fill covers the padded area, not
    // only the text.
    val modifier  =  modifierBase
        .background(ThemeAccessors.getMode().background.container.primary.subtle, RoundedCornerShape(shape))
      .padding(horizontal = ColorToken.tagHorizontalPadding, vertical = ColorToken.tagVerticalPadding)


    // maxLines = 1 keeps the tag to a single line.
    renderText(text, color, contentColor, modifier, maxLines = 1)
}

/**
 * Only the normal container and content colors can be overridden; the six disabled, destructive
 * and inverse slots are read from the theme on every call.
 */
@Composable
@SuppressLint("ModifierParameter")
@OptIn(ExperimentalMaterial3Api::class)
fun createColors(
    containerColor: Color     = ThemeAccessors.getMode().fill.primary.base,
    contentColor: Color = ThemeAccessors.getMode().content.primary
): ButtonColorSet {
    val disabledContainerColor     = ThemeAccessors.getMode().background.disabled
    val disabledContentColor       = ThemeAccessors.getMode().content.disabled
    // The destructive container uses the same token as the default containerColor, so only the
    // negative-status content color tells the destructive state apart.
    val destructiveContainerColor  =  ThemeAccessors.getMode().fill.primary.base
    val destructiveContentColor    =  ThemeAccessors.getMode().content.status.negative.base
    val inverseContainerColor      = ThemeAccessors.getMode().background.inverse.base
    val inverseContentColor        =  ThemeAccessors.getMode().content.inverse
    return ButtonColorSet(
        containerColor,
        contentColor,
        disabledContainerColor,
        disabledContentColor,
        destructiveContainerColor,
        destructiveContentColor,
        inverseContainerColor,
        inverseContentColor
    )
}


@SuppressLint("ModifierParameter")
@Composable
fun showOptionalLabel(label: Boolean, icon: Int, text: String, actionText: String?) {
    // Branches are checked top-down. For example, label=true with actionText="Retry" shows that
    // text with loadingContent; actionText=null with label=true shows loading(); both unset falls
    // through to icon(icon, text).
    return when {
        actionText != null && label -> MessageComponents.text(actionText, CustomAspectRatio.loadingContent)
        actionText != null -> MessageComponents.textWithIcons(actionText, icon, text)
        label -> MessageComponents.loading()
        else     -> MessageComponents.icon(icon, text)
    }
}

@SuppressLint("ModifierParameter")
@Composable
fun colorForStyle(t: ChipAction) = when (t) {
    is DismissChipAction -> ThemeAccessors.getMode().content.status.caution.base
    is OutlineChipAction -> ThemeAccessors.getMode().content.secondary
    else                 -> ThemeAccessors.getMode().content.primary
}

@Composable
@SuppressLint("ModifierParameter")
fun showIconText(
    modifier: Modifier,
    shape: RoundedCornerShape,
    paddingStart: Dp,
    paddingEnd: Dp,
    paddingTop: Dp,
    paddingBottom: Dp,
    iconSize: Dp,
    text: String,
    color: ClickAction,
    spacing: Dp = 2.dp,
) {
    // clip and background share one shape and are added with then() after the caller's modifier,
    // so the caller's size and offset apply outside the rounded fill, while the four paddings
    // apply inside it.
    Row (
        modifier = modifier
            .then(
                Modifier
                    .clip(shape)
                    .background(ThemeAccessors.getMode().background.container.primary.subtle, shape)
            )
            .padding(start = paddingStart, top = paddingTop, end = paddingEnd, bottom = paddingBottom),
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable is fixed, and the icon is a square of iconSize on each side, tinted with
        // the same onAccent color that is passed to the text.
        drawIcon(R.drawable.ic_shooting_star, ThemeAccessors.getMode().content.onAccent.primary.base, null, Modifier.size(iconSize))
        renderText(text, color, ThemeAccessors.getMode().content.onAccent.primary.base)

    }

}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun textColors(): ThemeMode =
    ThemeMode(
        ThemeAccessors.getMode().background.container.secondary.subtle,
        ThemeAccessors.getMode().content.onAccent.secondary.base,
        ComposeKeyDefaults.standard
    )

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun showOutlinedTextField(
    text: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier,
    color: ClickAction = ThemeAccessors.getContrast().label.medium.regular, label: String? = null, placeholder: String? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    colors: TextFieldColors = CustomAspectRatio.textFieldColors()
) {
    // A null label or placeholder becomes a null slot, so OutlinedTextField leaves that slot out
    // rather than drawing an empty Text.
    val labelOverride: (@Composable () -> Unit)? = if (label != null) {
        { Text(label) }
    } else {
        null
    }
    val placeholderOverride: (@Composable () -> Unit)? = if (placeholder != null) {
        { Text(placeholder) }
    } else {
        null
    }
    // Tracks whether the field currently holds focus
    val focus = remember { mutableStateOf(false) }
    // remember keeps the same FocusRequester and focus flag across recompositions, and
    // onFocusChanged writes the flag each time the field's focus changes.
    val focusRequester = remember { FocusRequester() }
    val focusState = modifier.onFocusChanged { focus.value = it.isFocused }
    val mergedModifier = focusState.focusRequester(focusRequester)
    // The field's shape comes from the Small "radius" value rather than from Material's default
    // shape.
    val br = Utils.resolveDeviceId(SpacingSize.Small, "radius")

    // Material3 requires minLines and maxLines to be positive, with minLines no greater than
    // maxLines, so with the defaults (1 and Int.MAX_VALUE) the field starts at one line and grows
    // with its content.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = mergedModifier,
        textStyle = color.textStyle as TextStyle,
        label = labelOverride,
        placeholder = placeholderOverride,
        supportingText = supportingText,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        minLines = minLines,
        shape = br,
        colors = colors
    )
}
