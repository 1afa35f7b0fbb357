/*
 * The theme reads that the lowered composable bodies of this package make with an explicit
 * composer: the current colors and typography, consumed from the theme's composition locals.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.theme.LocalThemeColors
import app.theme.LocalThemeTypography
import app.theme.SemanticColors
import app.theme.Typography
import theme.LeoTheme

/** The color tree of the current theme, read through [composer] (as [LeoTheme.colors]). */
fun LeoTheme.colors(composer: Composer): SemanticColors = composer.consume(LocalThemeColors)

/** The typography of the current theme, read through [composer] (as [LeoTheme.typography]). */
fun LeoTheme.typography(composer: Composer): Typography = composer.consume(LocalThemeTypography)
