/*
 * Parcelable UI state wrapping the screen content to show while loading.
 */
package verifycode

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(
    val content: VerifyCodeUiState,
) : UiState
