/*
 * The style a screen wants for the system bars' icons, handed down the composition, and the effect
 * that applies it to the activity's window.
 */
package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * How the status and navigation bars draw their icons: [lightBars] true asks for dark icons over a
 * light screen, false (the app's dark screens) for light icons.
 */
data class SystemBarStyle(val lightBars: Boolean = false)

/** The system bar style of the screens below; the app's screens are dark, so light icons by default. */
val LocalSystemBarStyle = staticCompositionLocalOf { SystemBarStyle() }

/** Applies [style] to the window of the activity this composition runs in, after each composition. */
@Composable
fun applySystemBarStyle(style: SystemBarStyle) {
    val view = LocalView.current
    SideEffect {
        val window = view.context.findActivity()?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).apply {
            isAppearanceLightStatusBars = style.lightBars
            isAppearanceLightNavigationBars = style.lightBars
        }
    }
}

/** The activity that this context belongs to, or null outside one. */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
