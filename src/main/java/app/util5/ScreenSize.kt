/*
 * Reads the window size class that the root UI provides (locals.WindowLocals.LocalWindowSizeClass)
 * as the compact-or-not flag the model-modifier carousel in CompatUtils lays its items out by.
 */
package app.util5

import windowsize.WindowSizeClass
import windowsize.WindowWidthSizeClass

/** Whether the window is compact: its width class is compact (under 600 dp). */
fun isCompactScreen(sizeClass: WindowSizeClass): Boolean = sizeClass.widthSizeClass == WindowWidthSizeClass.Compact
