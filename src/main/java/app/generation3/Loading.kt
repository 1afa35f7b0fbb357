/*
 * Parcelable ElmeNiaUiState that wraps a single Content value.
 */
package app.generation3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: Content): Parcelable, ElmeNiaUiState
