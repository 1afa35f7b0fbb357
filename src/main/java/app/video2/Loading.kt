/*
 * Loading holds one MediaContent, and withContent replaces it with another.
 */
package app.video2

import android.os.Parcelable
import app.navigation.Owned
import app.navigation.Owner
import kotlinx.parcelize.Parcelize

/**
 * Loading state wrapping the given content.
 */
@Parcelize
data class Loading(
    val content: MediaContent
) : ContentBase(), Owned, Parcelable {
    /**
     * Throws ClassCastException when newContent is not a MediaContent.
     */
    override fun withOwner(newContent: Owner): Owned = Loading(newContent as MediaContent)

    /** The wrapped content, which the holder shows once loading ends. */
    override fun getOwner(): Owner = content
}
