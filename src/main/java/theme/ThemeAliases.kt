/*
 * The app theme under the package name "theme" that some screens import it by: the theme type, its
 * composable and its color and typography accessors, each forwarding to app.theme.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import app.theme.Gradients
import app.theme.SemanticColors
import app.theme.Typography
import dev.chrisbanes.haze.HazeState

/** The app theme; its companion reads the current colors, typography and gradients. */
typealias AppTheme = app.theme.AppTheme

/** The app theme under the name some screens read it by. */
typealias LeonardoTheme = app.theme.AppTheme

/** Wraps [content] in the app theme, as app.theme.AppTheme does. */
@Composable
fun AppTheme(hazeState: HazeState = remember { HazeState() }, content: @Composable () -> Unit) {
    app.theme.AppTheme(hazeState, content)
}

/** The current color tree. */
val app.theme.AppTheme.Companion.colors: SemanticColors
    @Composable @ReadOnlyComposable get() = app.theme.AppTheme.colors

/** The current typography. */
val app.theme.AppTheme.Companion.typography: Typography
    @Composable @ReadOnlyComposable get() = app.theme.AppTheme.typography

/**
 * The current theme's values under the name "LeoTheme" that some screens read them by, as
 * properties and as getters.
 */
object LeoTheme {
    /** The current color tree. */
    val colors: SemanticColors
        @Composable @ReadOnlyComposable get() = app.theme.AppTheme.colors

    /** The current typography. */
    val typography: Typography
        @Composable @ReadOnlyComposable get() = app.theme.AppTheme.typography

    /** The current gradients. */
    val gradients: Gradients
        @Composable @ReadOnlyComposable get() = app.theme.AppTheme.gradients

    /** The current color tree. */
    @Composable @ReadOnlyComposable
    fun getSemanticColors(): SemanticColors = app.theme.AppTheme.colors

    /** The current typography (named apart on the JVM from the typography property's getter). */
    @Composable @ReadOnlyComposable @JvmName("currentTypography")
    fun getTypography(): Typography = app.theme.AppTheme.typography
}
