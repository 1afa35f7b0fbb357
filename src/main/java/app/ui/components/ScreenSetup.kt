/*
 * Sets up the window for a page drawn edge to edge: the status bar and navigation bar icons are
 * made light or dark to read against the current theme.
 */
package app.ui.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.theme.AppTheme

/**
 * Makes the system bars' icons dark on a light theme and light on a dark one, for the window that
 * shows this page; it does nothing in a preview or outside an activity.
 */
@Composable
fun ScreenSetup() {
    val view = LocalView.current
    val lightIcons = AppTheme.isDarkTheme
    if (view.isInEditMode) return
    SideEffect {
        val activity = view.context.findActivity() ?: return@SideEffect
        val controller = WindowCompat.getInsetsController(activity.window, view)
        controller.isAppearanceLightStatusBars = !lightIcons
        controller.isAppearanceLightNavigationBars = !lightIcons
    }
}

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
