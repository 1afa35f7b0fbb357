/*
 * Supplies fallback theme parts and a haze state for callers that received none, logging a debug
 * message on every call. The theme, colors and typography all come from
 * ThemeDescriptor.TWENTYSIX_DARK, while gradients come from ThemeDefinitions.GRADIENTS. Each theme
 * getter returns its value through also, so the logging does not change the result.
 */
package app.configuration

import android.os.Build
import app.logging.LoggerWrapper
import app.theme.ThemeColorsDescriptor
import app.theme.ThemeDefinitions
import app.theme.ThemeDescriptor
import app.theme.ThemeGradientsDescriptor
import app.theme.ThemeTypographyDescriptor
import dev.chrisbanes.haze.HazeState
import timber.log.Timber

/**
 * Fallback values used when no theme or haze state was provided.
 */
object DefaultsProvider {

    /**
     * Returns the default theme, which may be used as a fallback when no [ThemeDescriptor] instance was provided.
     */
    fun providedTheme(): ThemeDescriptor = ThemeDescriptor.TWENTYSIX_DARK.also {
        // This runs each time the fallback is taken, so repeated calls produce repeated messages.
        LoggerWrapper.logDebugMessage(Timber.Forest, "Theme not provided, use LeoTheme {}.")
    }

    /**
     * Returns default theme colors, which may be used as a fallback when no theme colors were provided.
     */
    fun providedThemeColors(): ThemeColorsDescriptor = ThemeDescriptor.TWENTYSIX_DARK.themeColors.also {
        LoggerWrapper.logDebugMessage(Timber.Forest, "Theme colors not provided, use LeoTheme {}.")
    }

    /**
     * Returns default theme typography, which may be used as a fallback when no theme typography was provided.
     */
    fun providedThemeTypography(): ThemeTypographyDescriptor = ThemeDescriptor.TWENTYSIX_DARK.themeTypography.also {
        LoggerWrapper.logDebugMessage(Timber.Forest, "Theme typography not provided, use LeoTheme {}.")
    }

    /**
     * Returns default theme gradients, which may be used as a fallback when no theme gradients were provided.
     */
    fun providedThemeGradients(): ThemeGradientsDescriptor = ThemeDefinitions.GRADIENTS.also {
        LoggerWrapper.logDebugMessage(Timber.Forest, "Theme gradients not provided, use LeoTheme {}.")
    }

    /**
     * Returns a new [HazeState], which may be used as a fallback when no [HazeState] instance was provided.
     * Blur is enabled initially only on Android 12 and newer.
     */
    fun providedHazeState(): HazeState {
        LoggerWrapper.logDebugMessage(Timber.Forest, "No HazeState provided, use default HazeState")
        // A fresh HazeState is built on each call, so separate callers never share one instance;
        // its boolean comes straight from the SDK check.
        return HazeState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
    }
}
