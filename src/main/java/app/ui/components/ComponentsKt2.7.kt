/*
 * Provides themed Compose building blocks: an outlined text field, badges, an info banner, a model
 * thumbnail and a primary button. Most of them only fill defaults from AppTheme and hand
 * everything to shared containers such as BadgeContainer, TextBadge, Banner and BaseButton. The
 * text field keeps its own focus state, reports each change to the caller, and can request focus
 * once when it enters composition. The thumbnail loads a remote image at a fixed 32dp, or shows
 * the logo icon when there is no URL.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt2")

package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Size
import app.theme.AppTheme

/**
 * The field is controlled: it always displays `text` and changes only when the caller stores the
 * value it receives in onValueChange. BasicTextField is wrapped in
 * OutlinedTextFieldDefaults.DecorationBox, so the outlined look comes from the given colors and
 * contentPadding.
 */
@Composable
fun outlinedTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: ub.l_2 = AppTheme.typography.body.large.regular,
    label: String?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    autoFocus: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int,
    colors: TextFieldColors,
    contentPadding: PaddingValues
) {
    // Remembered so the requester attached to the modifier stays the same one that the autoFocus
    // effect later calls.
    val focusRequester = remember { FocusRequester() }

    // Local focus flag that only drives the cursor color, and recomposes the field when it flips.
    var isFocused by remember { mutableStateOf(false) }

    // One interaction source is shared by the inner field and the decoration box, so the
    // decoration sees the field's focus and press interactions.
    val interactionSource = remember { MutableInteractionSource() }

    // The label is rendered as a placeholder, because the decoration box gets label = null, so it
    // only shows while the value is empty. A null label gives no placeholder at all.
    val placeholder: (@Composable () -> Unit)? = if (label != null) {
        { Text(text = label) }
    } else null

    // On each focus change, local state is updated before the caller's callback runs, so both see
    // the same value.
    val fieldModifier = modifier
        .onFocusChanged {
            isFocused = it.isFocused
            onFocusChanged(it.isFocused)
        }
        .focusRequester(focusRequester)

    // The theme's primary content color replaces any color in the base style, while the rest of
    // the style is kept.
    val fieldTextStyle = textStyle.a.merge(TextStyle(color = AppTheme.colors.content.primary))

    // The cursor takes the error cursor color while the field is not focused.
    val cursorColor = if (isFocused) {
        colors.cursorColor
    } else colors.errorCursorColor

    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = fieldModifier,
        textStyle = fieldTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        minLines = 1,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = false,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                label = null,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = contentPadding
            )
        }
    )

    // Keyed on autoFocus, the effect runs once when the field enters composition with true and is
    // not repeated on later recompositions. It restarts only if autoFocus goes false and then true
    // again.
    if (autoFocus) {
        LaunchedEffect(autoFocus) {
            focusRequester.requestFocus()
        }
    }
}




/**
 * When isFileSizeIncompatible is true, fontStyle is used unchanged. Otherwise the container gets
 * BadgeSize.variant(fontStyle, 3), while the label still receives the original fontStyle and the
 * flag.
 */
@Composable
fun incompatibleBadge(
    modifier: Modifier,
    colors: BadgeColors = BadgeColors(
        AppTheme.colors.surface.status.info.subtle,
        AppTheme.colors.content.onWarning,
        badgeShape
    ),
    isFileSizeIncompatible: Boolean,
    fontStyle: BadgeSize = BadgeSize(20.dp, 6.dp, AppTheme.typography.body.small.medium)
) = BadgeContainer(
    colors,
    if (isFileSizeIncompatible) fontStyle else BadgeSize.variant(fontStyle, 3),
    modifier
) {
    IncompatibleBadgeLabel(colors, isFileSizeIncompatible, fontStyle)
}

/**
 * The information icon is fixed. The theme supplies primary text, an info-tinted icon, an info
 * border and a secondary background, and the message, modifier and items pass through unchanged.
 */
@Composable
fun infoPageBanner(
    message: BannerMessage,
    modifier: Modifier = Modifier,
    items: List<*>
) = Banner(
    bannerContent(
        message,
        R.drawable.ic_information_circle
    ),
    BannerColors(
        AppTheme.colors.content.primary,
        IconColor(AppTheme.colors.content.status.info.base),
        AppTheme.colors.border.info.base,
        AppTheme.colors.background.secondary
    ),
    modifier,
    items
)


/**
 * A null URL shows the logo icon at 32dp. Any other value, an empty string included, goes to a
 * remote load at the same size.
 */
@Composable
fun modelImage(imageUrl: String?) {
    if (imageUrl == null) {
        icon(
            R.drawable.ic_logo,
            ta.u_2.g,
            null,
            Modifier.size(32.dp)
        )
    } else {
        val size = 32.dp
        // The value is truncated by toInt, so 84.9 becomes 84, and it sets a square decode size
        // that matches the 32dp slot.
        val sizePx = q2.n_2.x(size).toInt()

        // The URL serves as both the memory and the disk cache key, so every load of the same URL
        // shares one entry whatever size was requested.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .size(Size(sizePx, sizePx))
                .data(imageUrl)
                .memoryCacheKey(imageUrl)
                .diskCacheKey(imageUrl)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(size),
            contentScale = kb.q_2.g
        )
    }
}


/**
 * Shows the localized general_new string in brand accent colors, using the same default sizing as
 * the incompatible badge.
 */
@Composable
fun newBadge(
    modifier: Modifier = Modifier,
    colors: BadgeColors = BadgeColors(
        AppTheme.colors.surface.accent.brand.subtle,
        AppTheme.colors.content.accent.brand.base,
        badgeShape
    ),
    fontStyle: BadgeSize = BadgeSize(20.dp, 6.dp, AppTheme.typography.body.small.medium)
) = TextBadge(
    stringResource(R.string.general_new),
    colors,
    fontStyle,
    modifier
)

@Composable
fun primaryButton(
    modifier: Modifier = Modifier,
    padding: ButtonSize = ButtonSize(
        4.dp,
        8.dp,
        null,
        6.dp,
        20.dp,
        32.dp,
        AppTheme.typography.body.medium.medium
    ),
    shape: Shape = RoundedCornerShape(6.dp),
    colors: ButtonPalette = ButtonPalette(
        AppTheme.colors.action.primary,
        AppTheme.colors.action.onPrimary,
        AppTheme.colors.surface.disabled,
        AppTheme.colors.content.disabled,
        AppTheme.colors.surface.status.neutral.strong,
        AppTheme.colors.action.onPrimary,
        AppTheme.colors.surface.critical.base,
        AppTheme.colors.content.critical
    ),
    state: ButtonState = ButtonState.Default,
    border: BorderStroke? = when (state) {
        // The default border depends on the state parameter given before it, so state =
        // ButtonState.Error alone yields a 1dp critical border. A border passed in explicitly wins
        // over this choice.
        ButtonState.Selected -> BorderStroke(1.dp, AppTheme.colors.border.accent)
        ButtonState.Error -> BorderStroke(1.dp, AppTheme.colors.border.critical)
        ButtonState.Default, ButtonState.Disabled -> null
    },
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) = BaseButton(
    onClick,
    modifier,
    padding,
    shape,
    colors,
    state,
    border,
    content
)
