/*
 * The design system's composition locals that the root UI provides: the exception logger and the
 * snackbar controller.
 */
package design

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import interop.ExceptionLogger

/** Composition locals of the design system. */
object DesignLocals {
    /** The app's exception logger; only the root UI provides it. */
    @JvmStatic
    val LocalExceptionLogger: ProvidableCompositionLocal<ExceptionLogger> =
        staticCompositionLocalOf { error("No exception logger provided") }

    /** The snackbar controller of the root UI. */
    @JvmStatic
    val LocalSnackbarController: ProvidableCompositionLocal<SnackbarController> =
        staticCompositionLocalOf { error("No snackbar controller provided") }
}
