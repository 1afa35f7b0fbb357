/*
 * What the generation picker does when loading a page of generations fails (formerly kind 14 of
 * the R8-merged app.ui.DispatchLambda): loading stops and the content, if any, shows the error.
 */
package app.generation3

import app.core2.errorToSnackbar
import app.error2.AppException

/**
 * The failure handler of [ElmeNiaViewModel]'s page loads (formerly kind 14 of
 * app.ui.DispatchLambda): clears the tracker's loading flag and, when the picker shows content,
 * shows the error view if nothing was fetched yet, hides the empty view and shows the error as a
 * snackbar.
 */
class PickerLoadFailure(private val contextValue: ElmeNiaViewModel) : suspend (AppException) -> Unit {

    override suspend fun invoke(sourceValue: AppException) {
                val error = sourceValue
                val vm = contextValue
                vm.loading.paused.set(false)
                val state = vm.findPickerState()
                if (state != null) {
                    vm.uiState.setValue(
                        state.copy(showErrorView = state.fetchedGenerations == null, showEmptyView = false, snackbarState = errorToSnackbar(error))
                    )
                }
    }
}
