/*
 * Parcelable loading state that wraps the form content, so that content stays available while
 * loading.
 */
package auth

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadingState (
    val content: ContentState,
) : AuthScreenState
