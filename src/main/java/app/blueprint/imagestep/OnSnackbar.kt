/*
 * Action that ImageStepCallbacks dispatches to show a snackbar message.
 */
package app.blueprint.imagestep

import app.ui5.SnackbarState

data class OnSnackbar(val snackbarState: SnackbarState) : ImageStepAction
