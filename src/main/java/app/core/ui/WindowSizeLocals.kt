/*
 * The window size class of the current composition under the name the More screen reads it by
 * (app.core.ui.LocalWindowSizeClass): the local the root UI provides (locals.WindowLocals).
 */
package app.core.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import locals.WindowLocals
import windowsize.WindowSizeClass

/** The window size class that the root UI provides (locals.WindowLocals.LocalWindowSizeClass). */
val LocalWindowSizeClass: ProvidableCompositionLocal<WindowSizeClass>
    get() = WindowLocals.LocalWindowSizeClass
