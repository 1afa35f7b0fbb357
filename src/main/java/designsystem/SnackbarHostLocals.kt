/*
 * The snackbar host's composition local under the name "designsystem" that the snackbar effect
 * (app.ui.components.handleDismiss) reads its default from: the root UI's snackbar controller.
 */
package designsystem

import androidx.compose.runtime.ProvidableCompositionLocal
import design.DesignLocals
import design.SnackbarController

/** The snackbar host of the root UI (its host state and exception logger), as the root provides it. */
val LocalSnackbarHostConfig: ProvidableCompositionLocal<SnackbarController>
    get() = DesignLocals.LocalSnackbarController
