/*
 * A test of the width class of the window size class that the root UI provides
 * (locals.WindowLocals.LocalWindowSizeClass), under the name the screens of this package call.
 */
package app.ui.components

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/** True when the window's width class is expanded (840 dp and wider). */
fun WindowSizeClass.isExpandedWidth(): Boolean = widthSizeClass == WindowWidthSizeClass.Expanded
