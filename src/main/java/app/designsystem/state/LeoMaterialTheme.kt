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
import androidx.compose.material3.tokens.ColorDarkTokens as ColorTokens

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
            ColorTokens.Primary,
            ColorTokens.OnPrimary,
            ColorTokens.PrimaryContainer,
            ColorTokens.OnPrimaryContainer,
            ColorTokens.InversePrimary,
            ColorTokens.Secondary,
            ColorTokens.OnSecondary,
            ColorTokens.SecondaryContainer,
            ColorTokens.OnSecondaryContainer,
            ColorTokens.Tertiary,
            ColorTokens.OnTertiary,
            ColorTokens.TertiaryContainer,
            ColorTokens.OnTertiaryContainer,
            ColorTokens.Background,
            ColorTokens.OnBackground,
            ColorTokens.Surface,
            ColorTokens.OnSurface,
            ColorTokens.SurfaceVariant,
            ColorTokens.OnSurfaceVariant,
            ColorTokens.Primary,
            ColorTokens.InverseSurface,
            ColorTokens.InverseOnSurface,
            ColorTokens.Error,
            ColorTokens.OnError,
            ColorTokens.ErrorContainer,
            ColorTokens.OnErrorContainer,
            ColorTokens.Outline,
            ColorTokens.OutlineVariant,
            ColorTokens.Scrim,
            ColorTokens.SurfaceBright,
            ColorTokens.SurfaceDim,
            ColorTokens.SurfaceContainer,
            ColorTokens.SurfaceContainerHigh,
            ColorTokens.SurfaceContainerHighest,
            ColorTokens.SurfaceContainerLow,
            ColorTokens.SurfaceContainerLowest,
            ColorTokens.PrimaryFixed,
            ColorTokens.PrimaryFixedDim,
            ColorTokens.OnPrimaryFixed,
            ColorTokens.OnPrimaryFixedVariant,
            ColorTokens.SecondaryFixed,
            ColorTokens.SecondaryFixedDim,
            ColorTokens.OnSecondaryFixed,
            ColorTokens.OnSecondaryFixedVariant,
            ColorTokens.TertiaryFixed,
            ColorTokens.TertiaryFixedDim,
            ColorTokens.OnTertiaryFixed,
            ColorTokens.OnTertiaryFixedVariant
        )
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography(),
        content = content
    )
}
