/*
 * Data-free singleton ExecutionUiState, distinct from Empty, parcelable for saved state.
 */
package actions

import kotlinx.parcelize.Parcelize

@Parcelize
data object Error : ExecutionUiState
