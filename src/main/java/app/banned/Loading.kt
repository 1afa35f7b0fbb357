/*
 * Parcelable loading state wrapping a Content, so the snackbar persists while loading.
 */
package app.banned

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: Content) : BannedAccountUiState
