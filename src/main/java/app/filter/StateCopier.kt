/*
 * Function object that turns a FenveLiaState into a copy whose snackbar state
 * AuthErrorMapper builds from the held scope, with every other field carried over unchanged.
 */
package app.filter

import app.core2.AuthErrorMapper
import kotlinx.coroutines.CoroutineScope

internal class StateCopier(
    private val source: CoroutineScope,
    private val mode: Int,
) : (FenveLiaState) -> FenveLiaState {

    // Every mode applies the same snackbar update.
    override fun invoke(state: FenveLiaState): FenveLiaState {
        return when (mode) {
            0 -> state.copy(snackbarState = AuthErrorMapper.ERROR_MAPPER(source))
            1 -> state.copy(snackbarState = AuthErrorMapper.ERROR_MAPPER(source))
            else -> state.copy(snackbarState = AuthErrorMapper.ERROR_MAPPER(source))
        }
    }
}
