/*
 * The app's Material theme for the Material components the screens use (the dark colour tokens,
 * the default typography). Moved unchanged out of UiComponents.kt, whose other members need
 * design-system pieces still missing; both files form the UiComponentsKt class its Java callers
 * name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmMultifileClass
@file:JvmName("UiComponentsKt")

package app.designsystem.state

import android.content.res.Configuration
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.material3.tokens.ColorDarkTokens

/**
 * Material theme over [content]: the dark colour tokens and the default typography. [darkTheme]
 * follows the system's night mode by default; the colours are the dark ones either way.
 */
@Composable
fun leoMaterialTheme(
    darkTheme: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit
) {
    // The arguments are positional and must follow ColorScheme's constructor order; swapping two
    // lines silently swaps their roles. The twentieth slot, surfaceTint, takes Primary.
    val colorScheme =
        ColorScheme(
            ColorDarkTokens.Primary,
            ColorDarkTokens.OnPrimary,
            ColorDarkTokens.PrimaryContainer,
            ColorDarkTokens.OnPrimaryContainer,
            ColorDarkTokens.InversePrimary,
            ColorDarkTokens.Secondary,
            ColorDarkTokens.OnSecondary,
            ColorDarkTokens.SecondaryContainer,
            ColorDarkTokens.OnSecondaryContainer,
            ColorDarkTokens.Tertiary,
            ColorDarkTokens.OnTertiary,
            ColorDarkTokens.TertiaryContainer,
            ColorDarkTokens.OnTertiaryContainer,
            ColorDarkTokens.Background,
            ColorDarkTokens.OnBackground,
            ColorDarkTokens.Surface,
            ColorDarkTokens.OnSurface,
            ColorDarkTokens.SurfaceVariant,
            ColorDarkTokens.OnSurfaceVariant,
            ColorDarkTokens.Primary,
            ColorDarkTokens.InverseSurface,
            ColorDarkTokens.InverseOnSurface,
            ColorDarkTokens.Error,
            ColorDarkTokens.OnError,
            ColorDarkTokens.ErrorContainer,
            ColorDarkTokens.OnErrorContainer,
            ColorDarkTokens.Outline,
            ColorDarkTokens.OutlineVariant,
            ColorDarkTokens.Scrim,
            ColorDarkTokens.SurfaceBright,
            ColorDarkTokens.SurfaceDim,
            ColorDarkTokens.SurfaceContainer,
            ColorDarkTokens.SurfaceContainerHigh,
            ColorDarkTokens.SurfaceContainerHighest,
            ColorDarkTokens.SurfaceContainerLow,
            ColorDarkTokens.SurfaceContainerLowest,
            ColorDarkTokens.PrimaryFixed,
            ColorDarkTokens.PrimaryFixedDim,
            ColorDarkTokens.OnPrimaryFixed,
            ColorDarkTokens.OnPrimaryFixedVariant,
            ColorDarkTokens.SecondaryFixed,
            ColorDarkTokens.SecondaryFixedDim,
            ColorDarkTokens.OnSecondaryFixed,
            ColorDarkTokens.OnSecondaryFixedVariant,
            ColorDarkTokens.TertiaryFixed,
            ColorDarkTokens.TertiaryFixedDim,
            ColorDarkTokens.OnTertiaryFixed,
            ColorDarkTokens.OnTertiaryFixedVariant
        )
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography(),
        content = content
    )
}
