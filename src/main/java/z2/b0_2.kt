/*
 * The minified name under which lowered screens match the system bars' icons to the screen, with
 * the composer passed by hand: dark icons over a light background, light icons over a dark one.
 */
@file:Suppress("UNCHECKED_CAST")

package z2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.theme.AppTheme

/** The screens' system-bar effect under its minified name. */
object b0_2 {
    /** Sets the system bars' icons dark over a light background and light over a dark one. */
    @JvmStatic
    fun a(composer: Composer, changed: Int) {
        val effect: @Composable () -> Unit = {
            val view = LocalView.current
            val lightBackground = AppTheme.colors.background.primary.luminance() > 0.5f
            SideEffect {
                val window = view.context.activity()?.window ?: return@SideEffect
                WindowCompat.getInsetsController(window, view).apply {
                    isAppearanceLightStatusBars = lightBackground
                    isAppearanceLightNavigationBars = lightBackground
                }
            }
        }
        (effect as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The activity this context belongs to, or null outside one. */
    private tailrec fun Context.activity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity()
        else -> null
    }
}
