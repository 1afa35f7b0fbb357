@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.shape.LeoRadius
import app.ui.shape.leoShape
import theme.LeoTheme
import app.ui.typography.LeoTextStyle

/**
 * A horizontal row combining the shooting-star icon with a text,
 * drawn on a clipped background of the given shape.
 */
@Composable
fun IconTextRow(
    modifier: Modifier,
    shape: Shape,
    paddingStart: Float,
    paddingEnd: Float,
    paddingTop: Float,
    paddingBottom: Float,
    iconSize: Float,
    text: String,
    style: LeoTextStyle,
    iconSpacing: Float = 2f
) {
    // clip comes first so the background is cut to the shape. padding comes after background, so
    // the surface colour also fills the padded area. The padding values are taken as dp. spacedBy
    // with CenterHorizontally keeps the icon and text together in the middle when the row is wider
    // than its content.
    Row(
        modifier = modifier
            .clip(shape)
            .background(
                color = LeoTheme.colors.surface,
                shape = shape
            )
            .padding(
                start = paddingStart.dp,
                top = paddingTop.dp,
                end = paddingEnd.dp,
                bottom = paddingBottom.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(iconSpacing.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description keeps the icon out of accessibility; the text next to it is read
        // instead.
        LeoIcon(
            icon = R.drawable.ic_shooting_star,
            tint = LeoTheme.colors.textPrimary,
            contentDescription = null,
            modifier = Modifier.size(iconSize.dp)
        )

        LeoText(
            text = text,
            style = style,
            color = LeoTheme.colors.textPrimary,
        )
    }
}

/**
 * An outlined Material text field with no leading or trailing icon and a fixed small-radius shape.
 * Label and placeholder always use the input typography and textPrimary, whatever style is passed.
 */
@Composable
fun LeoBasicOutlinedTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: LeoTextStyle = LeoTheme.typography.input,
    labelText: String? = null,
    placeholderText: String? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    colors: TextFieldColors = leoOutlinedTextFieldColors(),
) {
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }

    // A null slot makes OutlinedTextField leave the label out entirely rather than draw empty
    // text.
    val label: (@Composable () -> Unit)? = if (labelText != null) {
        {
            LeoText(
                text = labelText,
                style = LeoTheme.typography.input,
                color = LeoTheme.colors.textPrimary,
            )
        }
    } else {
        null
    }

    val placeholder: (@Composable () -> Unit)? = if (placeholderText != null) {
        {
            LeoText(
                text = placeholderText,
                style = LeoTheme.typography.input,
                color = LeoTheme.colors.textPrimary,
            )
        }
    } else {
        null
    }

    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .onFocusChanged { isFocused.value = it.isFocused }
            .focusRequester(focusRequester),
        textStyle = style.textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = null,
        trailingIcon = null,
        supportingText = supportingText,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        minLines = minLines,
        shape = leoShape(LeoRadius.Small),
        colors = colors,
    )
}

/**
 * Draws the outlined look on top of BasicTextField so that contentPadding can be set. The field is
 * always enabled and never shows the error state. minLines is fixed at 1.
 */
@Composable
fun OutlinedTextFieldWithLabel(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    style: LeoTextStyle = LeoTheme.typography.input,
    placeholderText: String?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    requestFocus: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int,
    colors: TextFieldColors,
    contentPadding: PaddingValues,
) {
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }

    val placeholder: (@Composable () -> Unit)? = if (placeholderText != null) {
        {
            LeoText(
                text = placeholderText,
                style = LeoTheme.typography.input,
                color = LeoTheme.colors.textPrimary,
            )
        }
    } else {
        null
    }

    // Tracks the focus locally, as the text field itself gets no interaction source
    val focusChangedListener = remember(onFocusChanged) {
        { state: FocusState ->
            isFocused.value = state.isFocused
            // The listener is remembered per onFocusChanged instance, so recompositions keep the
            // same lambda in the modifier. The local flag is set before the caller is told, so
            // both see the same focus value.
            onFocusChanged(state.isFocused)
        }
    }

    // merge lets inputText override any colour set in style.textStyle; other style attributes are
    // kept.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .onFocusChanged(focusChangedListener)
            .focusRequester(focusRequester),
        textStyle = style.textStyle.merge(TextStyle(color = LeoTheme.colors.inputText)),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        minLines = 1,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(if (isFocused.value) colors.cursorColor else colors.errorCursorColor),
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
                contentPadding = contentPadding,
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors,
                        unfocusedBorderThickness = if (isFocused.value) 2.dp else 1.dp,
                    )
                },
            )
        },
    )

    if (requestFocus) {
        // Keyed on requestFocus, this runs once when the flag turns true; asking for focus again
        // needs the flag to go false and then true. The effect runs after composition is applied,
        // so the focusRequester modifier is already attached.
        LaunchedEffect(requestFocus) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * The defaults read LeoTheme, so they resolve in the caller's composition.
 */
@Composable
fun IncompatibleBadge(
    modifier: Modifier,
    colors: FlagRecord = FlagRecord(
        LeoTheme.colors.badgeBackground,
        LeoTheme.colors.badgeContent,
        BadgeShape
    ),
    enabled: Boolean,
    shape: BlobRecord = BlobRecord(20.dp, 6.dp, LeoTheme.typography.badge),
) {
    // When disabled, only the textStyle inside the style handed to LeoBadge is replaced; the other
    // fields of shape are kept.
    LeoBadge(
        colors = colors,
        style = if (enabled) shape else shape.copy(textStyle = LeoTextStyle.Disabled),
        modifier = modifier,
        content = {
            LeoText(
                text = stringResource(id = R.string.startree_incompatible_models_badge),
                style = shape.textStyle,
                color = colors.contentColor,
            )
        }
    )
}
