/*
 * Offers string validation checks, fixed-size spacers, a gradient divider, a themed modal bottom
 * sheet, the app-wide Material theme and helpers that style substrings of a string. The validators
 * are pure functions on nullable text and treat null or empty input as invalid. The composables
 * read sizes, colours and gradients from AppTheme, ColorToken and composition locals. They hold no
 * state of their own beyond the scroll state the bottom sheet remembers. The two string helpers
 * build an AnnotatedString from the full text and add one span per matched substring.
 */
package app.ui5

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet as MaterialModalBottomSheet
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
import app.modifier.gradientBackground
import app.style.StyleHolder
import app.theme.AppTheme
import app.theme.colors
import app.theme.gradients
import app.theme.palette.AppColors
import app.validation.ValidationPatterns

/**
 * Null is rejected before matching, and the anchored pattern must cover the whole input: "ab_1"
 * passes with 4 characters, while "abc" and any name with a space or hyphen fail.
 */
fun CharSequence?.isValidUsername(): Boolean { if (this == null) return false; return Regex("^[A-Za-z0-9_]{4,15}$").matches(this) }
/**
 * Null or empty text returns false without touching the pattern, and matcher.matches requires the
 * entire string to fit ValidationPatterns.email, not just a part of it.
 */
fun String?.isValidEmail(): Boolean { return !this.isNullOrEmpty() && ValidationPatterns.email.matcher(this).matches() }
// Needs a lower-case letter, an upper-case letter, a digit, at least 8 characters and no blank first or last character.
fun String?.isStrongPassword(): Boolean { if (isNullOrEmpty()) return false; return any { it.isLowerCase() } && any { it.isUpperCase() } && any { it.isDigit() } && length >= 8 && hasNonBlankEdges() }
/**
 * getOrNull returns null on empty text, so "" gives false. A one-character string is checked twice
 * as both first and last, so "a" passes and " abc" fails on its leading space.
 */
fun CharSequence.hasNonBlankEdges(): Boolean { val first = getOrNull(0); val last = getOrNull(length - 1); return first != null && !first.isWhitespace() && last != null && !last.isWhitespace() }

/**
 * Modifier.size sets width and height together, so each of these spacers works the same in a Row
 * or a Column, with its size taken from ColorToken.
 */
@Composable fun SpacerXXSmall() { Spacer(Modifier.size(ColorToken.xxSmall)) }

@Composable fun SpacerXSmall() { Spacer(Modifier.size(ColorToken.xSmall)) }

@Composable fun SpacerSmall() { Spacer(Modifier.size(ColorToken.small)) }

@Composable fun SpacerMedium() { Spacer(Modifier.size(ColorToken.medium)) }

@Composable fun SpacerMediumPlus() { Spacer(Modifier.size(ColorToken.mediumPlus)) }

@Composable fun SpacerLarge() { Spacer(Modifier.size(ColorToken.large)) }

@Composable fun SpacerXLarge() { Spacer(Modifier.size(ColorToken.xLarge)) }

@Composable fun SpacerXXLarge() { Spacer(Modifier.size(ColorToken.xxLarge)) }

@Composable fun SpacerXXXLarge() { Spacer(Modifier.size(ColorToken.xxxLarge)) }

// Spacer as tall as the top app bar provided through the composition.
@Composable fun SpacerTopAppBar() { val height = LocalTopAppBarHeight.current; Spacer(Modifier.size(height)) }

// Spacer as tall as the bottom navigation bar provided through the composition.
@Composable fun SpacerBottomNavigationBar() { val height = LocalBottomNavigationBarHeight.current; Spacer(Modifier.size(height)) }

// Full-width divider painted with the theme's divider gradient.
@Composable fun HorizontalDivider(height: Dp = 1.dp) { Box(Modifier.gradientBackground(AppTheme.gradients.divider, null).fillMaxWidth(1f).height(height)) }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit,
    isScrollEnabled: Boolean = true,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    imePaddingEnabled: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // statusBarsPadding keeps the expanded sheet below the status bar, because the sheet's own
    // content insets are zeroed further down.
    val sheetModifier = modifier.statusBarsPadding()
    // The alpha replaces whatever alpha the theme scrim colour carries, so the backdrop is always
    // 70% opaque.
    val scrimColor = AppTheme.colors.bottomSheet.scrim.copy(alpha = 0.7f)
    val containerColor = AppTheme.colors.bottomSheet.container
    // Zero contentWindowInsets stop the Material sheet from padding its content, so only the
    // status-bar and optional IME padding set here apply.
    MaterialModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = sheetModifier,
        sheetState = sheetState,
        containerColor = containerColor,
        scrimColor = scrimColor,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = properties,
    ) {
        // imePadding comes before verticalScroll, so the keyboard shrinks the scrolling viewport
        // itself. The content can then still be scrolled into view above the keyboard, instead of
        // the padding sitting inside the scrolled area.
        Column(
            Modifier
                .then(if (imePaddingEnabled) Modifier.imePadding() else Modifier)
                .then(if (isScrollEnabled) Modifier.verticalScroll(rememberScrollState()) else Modifier)
        ) { content() }
    }
}

// The same app colours are used whether or not the system is in dark mode.
@Composable
fun AppMaterialTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // The arguments are positional, so they must follow the ColorScheme constructor order exactly.
    // The lone AppColors.primary after onSurfaceVariant fills the surfaceTint slot. Typography()
    // is the Material default.
    MaterialTheme(
        colorScheme = ColorScheme(
            AppColors.primary, AppColors.onPrimary, AppColors.primaryContainer, AppColors.onPrimaryContainer, AppColors.inversePrimary,
            AppColors.secondary, AppColors.onSecondary, AppColors.secondaryContainer, AppColors.onSecondaryContainer,
            AppColors.tertiary, AppColors.onTertiary, AppColors.tertiaryContainer, AppColors.onTertiaryContainer,
            AppColors.background, AppColors.onBackground, AppColors.surface, AppColors.onSurface, AppColors.surfaceVariant, AppColors.onSurfaceVariant,
            AppColors.primary,
            AppColors.inverseSurface, AppColors.inverseOnSurface, AppColors.error, AppColors.onError, AppColors.errorContainer, AppColors.onErrorContainer,
            AppColors.outline, AppColors.outlineVariant, AppColors.scrim,
            AppColors.surfaceBright, AppColors.surfaceContainer, AppColors.surfaceContainerHigh, AppColors.surfaceContainerHighest,
            AppColors.surfaceContainerLow, AppColors.surfaceContainerLowest, AppColors.surfaceDim,
            AppColors.primaryFixed, AppColors.primaryFixedDim, AppColors.onPrimaryFixed, AppColors.onPrimaryFixedVariant,
            AppColors.secondaryFixed, AppColors.secondaryFixedDim, AppColors.onSecondaryFixed, AppColors.onSecondaryFixedVariant,
            AppColors.tertiaryFixed, AppColors.tertiaryFixedDim, AppColors.onTertiaryFixed, AppColors.onTertiaryFixedVariant,
        ),
        typography = Typography(),
    ) { content() }
}

// Styles the first occurrence of each of boldTexts with the font weight of boldTextStyle and, when specified, with color.
fun String.withBoldText(color: Color, boldTexts: List<String>, boldTextStyle: StyleHolder<TextStyle>): AnnotatedString {
    // Only the font weight is taken from boldTextStyle; its size, family and colour are ignored.
    val fontWeight = boldTextStyle.value.fontWeight
    // Color.Unspecified leaves the colour out of the span, so the bold parts keep the surrounding
    // text colour.
    val style = if (color != Color.Unspecified) SpanStyle(color = color, fontWeight = fontWeight) else SpanStyle(fontWeight = fontWeight)
    return buildAnnotatedString {
        append(this@withBoldText)
        // indexOf finds only the first match, and texts not found are skipped. For "Pay 5 now"
        // with ["5"], start is 4 and the span covers 4 until 5. An empty entry matches at 0 with
        // an empty range.
        boldTexts.forEach { text -> val start = this@withBoldText.indexOf(text); if (start != -1) addStyle(style, start, start + text.length) }
    }
}

// Colours the first occurrence of each of coloredTexts, on top of textStyle when one is given.
fun String.withMultipleColorText(color: Color, coloredTexts: List<String>, textStyle: StyleHolder<TextStyle>?): AnnotatedString {
    // With a textStyle, its whole style becomes the span, with only the colour replaced. Without
    // one, the span carries colour alone.
    val style = textStyle?.value?.toSpanStyle()?.copy(color = color) ?: SpanStyle(color = color)
    return buildAnnotatedString {
        append(this@withMultipleColorText)
        // Matching works as in withBoldText, so repeats of a phrase after its first occurrence
        // stay uncoloured.
        coloredTexts.forEach { text -> val start = this@withMultipleColorText.indexOf(text); if (start != -1) addStyle(style, start, start + text.length) }
    }
}
