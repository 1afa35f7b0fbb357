/*
 * Provides shared Compose pieces: a gradient divider, an app-themed modal bottom sheet, a Material
 * theme built from fixed Palette colours, and spacers sized from spacing tokens or from bar
 * heights held in composition locals. It also builds AnnotatedStrings by styling the first
 * occurrence of each listed substring, and validates text input: edge characters, password
 * strength, a shared input pattern and usernames. The composables read AppTheme and the
 * LocalFooterBars and LocalTopNavigationBars locals while composing. The string and validation
 * helpers keep no state between calls.
 */
package app.api

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetDefaults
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.codec.TextStyleHolder
import app.gradient.applyGradientBrush
import app.palette.Palette
import app.theme.AppTheme
import app.theme.colors
import app.theme.gradients
import app.validation.InputPatterns
import java.util.regex.Pattern

/**
 * Fills the parent's width at a height of thickness (1.dp by default), painted with the theme's
 * divider gradient.
 */
@Composable
internal fun HorizontalGradientDivider(thickness: Dp = 1.dp) {
    Box(
        modifier = Modifier
            .applyGradientBrush(AppTheme.gradients.divider, null)
            .fillMaxWidth()
            .height(thickness)
    )
}

/** App-themed [ModalBottomSheet]: the sheet surface uses the modal background colour and the
 * scrim is the main colour at 70% alpha. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun LeoModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit,
    withHeader: Boolean = true,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    expanded: Boolean = true,
    content: @Composable () -> Unit,
) {
    val sheetModifier = c9.e_2.K(modifier, c9.e_2.e)
    val mainColors = AppTheme.colors.mainColors
    // The sheet applies no window insets to its content, so any system-bar padding must come from
    // the content itself; the drag handle is always the Material default.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = sheetModifier,
        sheetState = sheetState,
        // The main colour at 70% alpha dims the screen behind the sheet.
        scrimColor = mainColors.main.copy(alpha = 0.7f),
        containerColor = mainColors.modalBackground,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0) },
        properties = properties,
    ) {
        // withHeader and expanded are not used by the sheet itself; they only reach
        // ModalBottomSheetContent, which renders the caller's content.
        ModalBottomSheetContent(expanded = expanded, withHeader = withHeader) { content() }
    }
}

/**
 * Root Material theme for the app's composables. The colour scheme is always built from
 * [Palette]; [darkTheme] does not change it. Typography is the Material default.
 */
@Composable
public fun LeoTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Every ColorScheme role is set from Palette, so the scheme is identical on every call;
    // surfaceTint reuses Palette.Primary, so tinted surfaces follow the primary colour.
    MaterialTheme(
        colorScheme = ColorScheme(
            primary = Palette.Primary,
            onPrimary = Palette.OnPrimary,
            primaryContainer = Palette.PrimaryContainer,
            onPrimaryContainer = Palette.OnPrimaryContainer,
            inversePrimary = Palette.InversePrimary,
            secondary = Palette.Secondary,
            onSecondary = Palette.OnSecondary,
            secondaryContainer = Palette.SecondaryContainer,
            onSecondaryContainer = Palette.OnSecondaryContainer,
            tertiary = Palette.Tertiary,
            onTertiary = Palette.OnTertiary,
            tertiaryContainer = Palette.TertiaryContainer,
            onTertiaryContainer = Palette.OnTertiaryContainer,
            background = Palette.Background,
            onBackground = Palette.OnBackground,
            surface = Palette.Surface,
            onSurface = Palette.OnSurface,
            surfaceVariant = Palette.SurfaceVariant,
            onSurfaceVariant = Palette.OnSurfaceVariant,
            surfaceTint = Palette.Primary,
            inverseSurface = Palette.InverseSurface,
            inverseOnSurface = Palette.InverseOnSurface,
            error = Palette.Error,
            onError = Palette.OnError,
            errorContainer = Palette.ErrorContainer,
            onErrorContainer = Palette.OnErrorContainer,
            outline = Palette.Outline,
            outlineVariant = Palette.OutlineVariant,
            scrim = Palette.Scrim,
            surfaceBright = Palette.SurfaceBright,
            surfaceContainer = Palette.SurfaceContainer,
            surfaceContainerHigh = Palette.SurfaceContainerHigh,
            surfaceContainerHighest = Palette.SurfaceContainerHighest,
            surfaceContainerLow = Palette.SurfaceContainerLow,
            surfaceContainerLowest = Palette.SurfaceContainerLowest,
            surfaceDim = Palette.SurfaceDim,
            primaryFixed = Palette.PrimaryFixed,
            primaryFixedDim = Palette.PrimaryFixedDim,
            onPrimaryFixed = Palette.OnPrimaryFixed,
            onPrimaryFixedVariant = Palette.OnPrimaryFixedVariant,
            secondaryFixed = Palette.SecondaryFixed,
            secondaryFixedDim = Palette.SecondaryFixedDim,
            onSecondaryFixed = Palette.OnSecondaryFixed,
            onSecondaryFixedVariant = Palette.OnSecondaryFixedVariant,
            tertiaryFixed = Palette.TertiaryFixed,
            tertiaryFixedDim = Palette.TertiaryFixedDim,
            onTertiaryFixed = Palette.OnTertiaryFixed,
            onTertiaryFixedVariant = Palette.OnTertiaryFixedVariant,
        ),
        typography = Typography(),
    ) {
        content()
    }
}

@Composable
internal fun SpacerBottomNavigationBar() {
    // The height comes from the current LocalFooterBars value, so the spacer tracks whatever
    // footer height the enclosing composition provides; LocalTopNavigationBars plays the same role
    // for SpacerTopAppBar.
    Spacer(modifier = Modifier.size(LocalFooterBars.current.height))
}

@Composable
internal fun SpacerLarge() {
    // Modifier.size sets both width and height, so each of these spacers takes the same space on
    // both axes, in a Row as well as a Column.
    Spacer(modifier = Modifier.size(Spacing.Lg))
}

@Composable
internal fun SpacerMedium() {
    Spacer(modifier = Modifier.size(Spacing.Md))
}

@Composable
internal fun SpacerMediumPlus() {
    Spacer(modifier = Modifier.size(Spacing.MdPlus))
}

@Composable
internal fun SpacerSmall() {
    Spacer(modifier = Modifier.size(Spacing.Sm))
}

@Composable
internal fun SpacerTopAppBar() {
    Spacer(modifier = Modifier.size(LocalTopNavigationBars.current.height))
}

@Composable
internal fun SpacerXLarge() {
    Spacer(modifier = Modifier.size(Spacing.Xl))
}

@Composable
internal fun SpacerXSmall() {
    Spacer(modifier = Modifier.size(Spacing.Xs))
}

@Composable
internal fun SpacerXXLarge() {
    Spacer(modifier = Modifier.size(Spacing.Xxl))
}

@Composable
internal fun SpacerXXSmall() {
    Spacer(modifier = Modifier.size(Spacing.Xxs))
}

@Composable
internal fun SpacerXXXLarge() {
    Spacer(modifier = Modifier.size(Spacing.Xxxl))
}

// Typed extension functions for AnnotatedString formatting

/**
 * Apply bold formatting to a list of substrings within this string
 *
 * @param color Color for the bold parts, or [Color.Unspecified] to keep the default
 * @param texts List of substrings to make bold (first occurrence of each)
 * @param boldTextStyle Holder of the text style whose font weight is applied
 * @return AnnotatedString with specified parts in bold
 */
public fun String.withBoldText(color: Color, texts: List<String>, boldTextStyle: TextStyleHolder): AnnotatedString {
    // boldTextStyle.value must be a TextStyle or the cast throws; only its fontWeight is used, so
    // a null weight gives spans that leave the weight unchanged.
    val fontWeight = (boldTextStyle.value as TextStyle).fontWeight
    // With Color.Unspecified the span carries no colour, so the bold parts keep the surrounding
    // text colour.
    val boldStyle = if (color != Color.Unspecified) {
        SpanStyle(color = color, fontWeight = fontWeight)
    } else {
        SpanStyle(fontWeight = fontWeight)
    }
    return buildAnnotatedString {
        // The whole receiver is appended first so indexes found in it map one-to-one onto the
        // builder's text.
        append(this@withBoldText)

        texts.forEach { substring ->
            val startIndex = this@withBoldText.indexOf(substring)
            if (startIndex != -1) {
                addStyle(
                    style = boldStyle,
                    start = startIndex,
                    end = startIndex + substring.length
                )
            }
        }
    }
}

/**
 * Apply one color to several substrings within this string
 *
 * @param color Color to apply
 * @param texts List of substrings to color (first occurrence of each)
 * @param textStyleCustom Optional holder of a text style to apply together with the color
 * @return AnnotatedString with specified parts colored
 */
public fun String.withMultipleColorText(color: Color, texts: List<String>, textStyleCustom: TextStyleHolder?): AnnotatedString {
    return if (textStyleCustom != null) {
        // The custom style's own colour is replaced by color while its other span attributes are
        // kept; one span instance serves every match.
        val customStyle = (textStyleCustom.value as TextStyle).toSpanStyle().copy(color = color)
        buildAnnotatedString {
            append(this@withMultipleColorText)
            texts.forEach { substring ->
                val startIndex = this@withMultipleColorText.indexOf(substring)
                if (startIndex != -1) {
                    addStyle(
                        style = customStyle,
                        start = startIndex,
                        end = startIndex + substring.length
                    )
                }
            }
        }
    } else {
        // Without a custom style only the colour changes; matching is the same as above.
        buildAnnotatedString {
            append(this@withMultipleColorText)
            texts.forEach { substring ->
                val startIndex = this@withMultipleColorText.indexOf(substring)
                if (startIndex != -1) {
                    addStyle(
                        style = SpanStyle(color = color),
                        start = startIndex,
                        end = startIndex + substring.length
                    )
                }
            }
        }
    }
}

/** True when this sequence is non-empty and neither its first nor its last character is whitespace. */
public fun CharSequence.hasNoEdgeWhitespace(): Boolean {
    // An empty sequence returns false because firstOrNull and lastOrNull give null; a
    // one-character sequence tests the same character twice.
    val first = firstOrNull()
    if (first != null && !org.slf4j.helpers.k_2.s(first)) {
        val last = lastOrNull()
        if (last != null && !org.slf4j.helpers.k_2.s(last)) {
            return true
        }
    }
    return false
}

/* -------------------------------------------------------------------------- */
/*  Password‑strength tester                                                  */
/* -------------------------------------------------------------------------- */
/*
 * Strong means:
 *   • contains at least one lower‑case letter
 *   • contains at least one UPPER‑case letter
 *   • contains at least one digit
 *   • is at least 8 characters long
 *   • doesn’t start **or** end with whitespace
 */
public fun String?.isStrongPassword(): Boolean {
    // The check is a contract call, so after it the receiver is smart-cast to non-null String.
    if (isNullOrEmpty()) return false

    // isLowerCase, isUpperCase and isDigit follow Unicode categories, so non-ASCII letters and
    // digits count; "Passw0rd" passes all three, "passw0rd" fails for lack of upper case.
    val hasLower    = any { it.isLowerCase() }
    val hasUpper    = any { it.isUpperCase() }
    val hasDigit    = any { it.isDigit() }
    // length counts UTF-16 chars, so a character outside the Basic Multilingual Plane adds 2.
    val longEnough  = length >= 8                  // ≥ 8 chars

    // The three scans and the length check always run; hasNoEdgeWhitespace is reached only when
    // all four are true.
    return hasLower && hasUpper && hasDigit && longEnough && hasNoEdgeWhitespace()
}

public fun String?.matchesPattern(): Boolean {
    // Null and empty input return false before the pattern is consulted, even if
    // InputPatterns.pattern would accept an empty string; matches() needs the whole string to
    // match.
    return !isNullOrEmpty() && InputPatterns.pattern.matcher(this).matches()
}

/**
 * Checks if a username is valid:
 * - contains only A-Z, a-z, 0-9, underscores
 * - length between 4 and 15 characters
 */
public fun isValidUsername(username: CharSequence?): Boolean {
    if (username == null) return false
    // The pattern is compiled on every call; matches() and the anchors demand a full match, so
    // "abc" (3 chars) and "user-name" fail while "abc_1" passes.
    val pattern = Pattern.compile("^[A-Za-z0-9_]{4,15}$")
    return pattern.matcher(username).matches()
}
