/*
 * Parcelable loading state that wraps a full Content, keeping all its fields beside the loading
 * status.
 */
package app.collect

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(
    val content: Content
) : GenerationsState
