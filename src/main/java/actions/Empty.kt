/*
 * Data-free singleton ExecutionUiState, parcelable so it survives saved state.
 */
package actions

import kotlinx.parcelize.Parcelize

@Parcelize
data object Empty : ExecutionUiState
