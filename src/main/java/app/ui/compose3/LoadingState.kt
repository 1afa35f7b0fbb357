/*
 * Parcelable loading state that wraps a ContentState; copyWithContent returns a new Loading around
 * the replacement content and leaves the original unchanged.
 */
package app.ui.compose3

import android.os.Parcelable
import app.content.ContentHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(
    override val content: ContentState,
) : SelectableState, ContentHolder<ContentState>, Parcelable {
    override fun copyWithContent(newContent: ContentState): ContentHolder<ContentState> = Loading(newContent)
}
