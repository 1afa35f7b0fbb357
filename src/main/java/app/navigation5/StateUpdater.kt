/*
 * Handles values the view model passes in, picked by kind: kinds 0 and 1 take a session status and
 * either reload or reset the state, while any other kind takes an app exception and shows it as a
 * snackbar over the current profile content, with loading cleared. Each value is cast to the type
 * that its kind expects.
 */
package app.navigation5

import app.error2.AppException
import app.scheduling.SessionActive
import app.scheduling.SessionEnded
import app.scheduling.SessionStatus
import app.ui3.AuthErrors

/**
 * Handlers that [ProfileViewModel] runs for session changes and errors; [kind] picks which one.
 */
internal class StateUpdater(
    private val viewModel: ProfileViewModel,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val status = value as SessionStatus
                // Kind 0 reloads on an active session and resets to the initial state on any other
                // status.
                if (status == SessionActive) {
                    viewModel.reload()
                } else {
                    viewModel.stateHolder.set(viewModel.initialState)
                }
            }
            1 -> {
                val status = value as SessionStatus
                // Kind 1 resets only when the session ends and ignores every other status.
                if (status == SessionEnded) {
                    viewModel.stateHolder.set(viewModel.initialState)
                }
            }
            2 -> {
                val exception = value as AppException
                // Only kind 2 clears the load guard's in-progress flag; the last branch leaves
                // that flag unchanged.
                viewModel.loadGuard.inProgress.set(false)
                val holder = viewModel.stateHolder
                // Shown content, or the content behind a loading state
                val content = holder.current() as? ProfileUiState
                    ?: (holder.current() as? LoadingState)?.content
                // If the state is neither content nor loading, no snackbar is shown.
                if (content != null) {
                    holder.set(
                        content.copy(
                            isSnackbarVisible = true,
                            snackbar = AuthErrors.mapper(exception),
                            isLoading = false,
                        )
                    )
                }
            }
            else -> {
                val exception = value as AppException
                val holder = viewModel.stateHolder
                val content = holder.current() as? ProfileUiState
                    ?: (holder.current() as? LoadingState)?.content
                    ?: return
                holder.set(
                    content.copy(
                        isSnackbarVisible = true,
                        snackbar = AuthErrors.mapper(exception),
                        isLoading = false,
                    )
                )
            }
        }
    }
}
