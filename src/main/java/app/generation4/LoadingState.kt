/*
 * Declares the single shared Loading state; as a UiState of Nothing, it is parcelable.
 */
package app.generation4

import kotlinx.parcelize.Parcelize

@Parcelize
data object Loading : UiState<Nothing>
