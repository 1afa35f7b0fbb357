/*
 * Reads the window size class that the root UI provides (locals.WindowLocals.LocalWindowSizeClass)
 * as the compact-or-not flag the model-modifier carousel in CompatUtils lays its items out by.
 */
package app.util5

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/** Whether the window is compact: its width class is compact (under 600 dp). */
fun isCompactScreen(sizeClass: WindowSizeClass): Boolean = sizeClass.widthSizeClass == WindowWidthSizeClass.Compact
