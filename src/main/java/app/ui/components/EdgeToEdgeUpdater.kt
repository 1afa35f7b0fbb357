/*
 * Applies the main activity's edge-to-edge bar styles; the root UI runs it at once and its hidden
 * observer view runs it again on configuration changes.
 */
package app.ui.components

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import edgetoedge.EdgeToEdgeImpl

/**
 * Sets [statusBarStyle] and [navigationBarStyle] on [activity]'s window through androidx.activity's
 * enableEdgeToEdge; [impl] and [view] are the implementation and decor view the root UI chose.
 */
class EdgeToEdgeUpdater(
    val impl: EdgeToEdgeImpl,
    val statusBarStyle: SystemBarStyle,
    val navigationBarStyle: SystemBarStyle,
    val activity: ComponentActivity,
    val view: View,
) : Runnable {
    override fun run() {
        activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
    }
}
