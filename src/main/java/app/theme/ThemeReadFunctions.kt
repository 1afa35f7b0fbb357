/*
 * The current theme's colors and gradients as plain composable functions, the form some callers
 * use (getSemanticColors(), getGradients()) beside the properties of ThemeAccessors.kt, and in the
 * lowered form that takes the composer by hand (getSemanticColors(composer)), read through b3.g_2.
 */
@file:JvmName("ThemeReadFunctions")

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable

/** The color tree of the current theme. */
@Composable
@ReadOnlyComposable
fun getSemanticColors(): SemanticColors = LocalThemeColors.current

/** The gradients of the current theme. */
@Composable
@ReadOnlyComposable
fun getGradients(): Gradients = LocalThemeGradients.current

/** The color tree of the current theme, read with the composer passed by hand. */
fun getSemanticColors(composer: Composer): SemanticColors = b3.g_2.a(composer)

/** The typography of the current theme. */
@Composable
@ReadOnlyComposable
fun getTypography(): Typography = LocalThemeTypography.current

/** The typography of the current theme, read with the composer passed by hand. */
fun getTypography(composer: Composer): Typography = b3.g_2.c(composer)

/** The typography of the current theme, under the name of ThemeAccessors.kt's themeColors. */
@Composable
@ReadOnlyComposable
fun getThemeColors(): Typography = LocalThemeTypography.current

/** The typography of the current theme (themeColors), read with the composer passed by hand. */
fun getThemeColors(composer: Composer): Typography = b3.g_2.c(composer)
