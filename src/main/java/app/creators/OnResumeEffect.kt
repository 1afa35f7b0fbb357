/*
 * The lifecycle effect the Blueprints screen reloads its tab with: a block run each time the
 * screen's lifecycle owner is resumed.
 */
package app.creators

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect

/**
 * Runs [onResume] every time the current lifecycle owner reaches RESUMED (the first time included),
 * and again from the start when [key] changes.
 */
@Composable
fun OnResumeEffect(key: Any?, onResume: () -> Unit) {
    LifecycleResumeEffect(key) {
        onResume()
        onPauseOrDispose { }
    }
}
