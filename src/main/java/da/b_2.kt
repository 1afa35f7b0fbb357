/*
 * The minified name under which lowered screens name the window size class that the root UI
 * provides (locals.WindowLocals.LocalWindowSizeClass).
 */
package da

/** The app window's size class. */
typealias b_2 = androidx.compose.material3.windowsizeclass.WindowSizeClass
