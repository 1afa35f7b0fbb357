/*
 * Provides design-system Compose helpers: themed border and gradient modifiers, fixed-size
 * spacers, a gradient divider, text validators for usernames, emails and passwords, and builders
 * that style matching substrings in an AnnotatedString. Each composable reads theme colors or
 * gradients during composition and starts its modifier chain with a Sentry tag named after the
 * helper. The validators are plain functions, and isStrongPassword reuses the isSafeContent check.
 * The JvmMultifileClass and JvmName annotations put these top-level functions into the shared
 * UiComponentsKt facade class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmMultifileClass
@file:JvmName("UiComponentsKt")

package app.designsystem.state

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.adapters.TaggedWrapper
import androidx.compose.material3.tokens.ColorDarkTokens
import app.util3.resolveSourceDescriptor as cornerShape
import app.theme.getGradients
import app.theme.getSemanticColors
import app.util4.withBrushBackground
import app.util4.withGradient
import android.util.Patterns
import io.sentry.compose.SentryModifier.sentryTag
import java.util.regex.Pattern

@Composable
fun Modifier.withLeoGradient(): Modifier {
    // The tag is placed ahead of the caller's modifiers because `then(this)` appends the receiver
    // after the tag, and the gradient is applied last.
    val taggedModifier = Modifier.sentryTag("withLeoGradient").then(this)
    return taggedModifier.withGradient(getGradients().leo)
}

@Composable
fun Modifier.errorBorder(shape: Shape = cornerShape(Spacing.Small, "radius")): Modifier {
    // The colour is read from the theme on each composition, so it follows theme changes; only the
    // stroke's width and brush are passed on to border.
    val borderStroke = BorderStroke(1.dp, getSemanticColors().border.error.main)
    val taggedModifier = Modifier.sentryTag("errorBorder").then(this)
    return taggedModifier.border(borderStroke.width, borderStroke.brush, shape)
}

@Composable
fun Modifier.highlightedBorder(shape: Shape = cornerShape(Spacing.Small, "radius")): Modifier {
    val borderStroke = BorderStroke(1.dp, getSemanticColors().border.highlighted)
    val taggedModifier = Modifier.sentryTag("highlightedBorder").then(this)
    return taggedModifier.border(borderStroke.width, borderStroke.brush, shape)
}

@Composable
fun Modifier.mutedBorder(shape: Shape = cornerShape(Spacing.Small, "radius")): Modifier {
    val borderStroke = BorderStroke(1.dp, getSemanticColors().border.muted)
    val taggedModifier = Modifier.sentryTag("mutedBorder").then(this)
    return taggedModifier.border(borderStroke.width, borderStroke.brush, shape)
}

@Composable
fun SpacerXLarge() {
    // size applies the same dimension to width and height, so this spacer is a square gap that
    // works in both rows and columns.
    Spacer(Modifier.sentryTag("SpacerXLarge").size(Dimens.XLarge))
}

@Composable
fun SpacerXXLarge() {
    Spacer(Modifier.sentryTag("SpacerXXLarge").size(Dimens.XXLarge))
}

@Composable
fun SpacerXXXLarge() {
    Spacer(Modifier.sentryTag("SpacerXXXLarge").size(Dimens.XXXLarge))
}

@Composable
fun SpacerMediumPlus() {
    Spacer(Modifier.sentryTag("SpacerMediumPlus").size(Dimens.MediumPlus))
}

@Composable
fun SpacerTopAppBar() {
    // The size comes from the composition local at the call site, so a provider higher in the tree
    // decides this gap.
    Spacer(
        Modifier
            .sentryTag("SpacerTopAppBar")
            .size(LocalTopAppBarDp.current)
    )
}

@Composable
fun SpacerBottomNavigationBar() {
    Spacer(
        Modifier
            .sentryTag("SpacerBottomNavigationBar")
            .size(LocalBottomNavigationDp.current)
    )
}

@Composable
fun HorizontalGradientDivider(
    thickness: Float = 1.0f
) {
    // The thickness is a plain Float converted to dp, so the default of 1.0f draws a 1 dp line
    // across the full width, filled with the leo gradient.
    val taggedModifier = Modifier.sentryTag("HorizontalGradientDivider")
        .withBrushBackground(getGradients().leo, null)
        .fillMaxWidth(1.0f)
        .height(thickness.dp)

    Box(
        modifier = taggedModifier
    )
}

private val usernamePattern = Pattern.compile("^[A-Za-z0-9_]{4,15}$")

val CharSequence.isSafeContent
    get(): Boolean {
        val isFirstChar = if (!isEmpty()) this[0] else null
        // An empty sequence gives null, and `null != false` is true, so empty text fails just like
        // a leading whitespace character.
        if (isFirstChar?.let { it.isWhitespace() } != false) return false
        val isLastChar = if (length != 0) this[length - 1] else null
        // A trailing space also fails. For example, "ab" passes, while " ab" and "ab " both return
        // false.
        if (isLastChar?.let { it.isWhitespace() } != false) return false
        return true
    }

fun CharSequence?.isValidUsername(): Boolean {
    return if (isNullOrEmpty()) {
        false
    } else {
        // matches() must cover the whole input, so "ab_1" passes, "abc" fails with too few
        // characters, and "user-name" fails because of the hyphen.
        usernamePattern.matcher(this).matches()
    }
}

fun String?.matchesConfiguredPattern(): Boolean {
    return if (isNullOrEmpty()) {
        false
    } else {
        // Despite the name, the check is Android's built-in email address pattern. Null or empty
        // input returns false before the matcher runs.
        Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }
}

fun String?.isStrongPassword(): Boolean {
    val strongPasswordOrNull = this?.takeIf { it.isNotEmpty() } ?: return false
    // The conditions short-circuit from left to right. For example, "Passw0rd" passes all five,
    // "password1" fails at the uppercase check, and "Pa1" fails the length check.
    return strongPasswordOrNull.any {
            Character.isLowerCase(it)
    } && strongPasswordOrNull.any {
            Character.isUpperCase(it)
    } && strongPasswordOrNull.any {
            Character.isDigit(it)
    } && strongPasswordOrNull.length >= 8 && strongPasswordOrNull.isSafeContent
}

fun String.withBoldText(
    color: Color,
    searches: List<String>,
    boldTextStyle: TaggedWrapper,
): AnnotatedString {
    // Only the font weight is taken from the wrapped style, and the cast throws if the wrapper
    // does not hold a TextStyle.
    val fontWeight = (boldTextStyle.value as TextStyle).spanStyle.fontWeight

    // With Color.Unspecified, matches keep the text's own colour and change only in weight.
    val style = if (color != Color.Unspecified) {
        SpanStyle(color = color, fontWeight = fontWeight)
    } else {
        SpanStyle(fontWeight = fontWeight)
    }

    return buildAnnotatedString {
        append(this@withBoldText)

        searches
            .forEach { constraint ->
                val loc = this@withBoldText.indexOf(constraint)
                if (loc != -1)
                    addStyle(
                        style = style,
                        start = loc,
                        end = loc + constraint.length,
                    )
            }
    }
}

public fun String.withMultipleColorText(
    color: Color,
    searches: List<String>,
    textStyle: TaggedWrapper?,
): AnnotatedString {
    // Unlike withBoldText, the whole span style is kept, with only its colour replaced. A null
    // textStyle falls back to a style that sets just the colour.
    val style = textStyle?.let { (it.value as TextStyle).spanStyle }?.copy(color = color)
        ?: SpanStyle(color = color)

    return buildAnnotatedString {
        append(this@withMultipleColorText)
        // Each search term is styled separately, so overlapping matches both get the style, and
        // later spans are layered over earlier ones.
        for (constraint in searches) {
            val loc = this@withMultipleColorText.indexOf(constraint)
            if (loc != -1) {
                val start = loc
                val end = constraint.length + loc
                addStyle(style, start, end)
            }
        }
    }
}
