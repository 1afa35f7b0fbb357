/*
 * Wraps a Content as its Owned side. withOwner swaps in a new Content through copy, and the cast
 * throws ClassCastException for any other Owner.
 */
package app.home.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.navigation.Owned
import app.navigation.Owner

@Parcelize
data class Loading(
    val content: Content,
) : SeasonalEvent, Owned, Parcelable {
    override fun getOwner(): Owner = content

    override fun withOwner(newContent: Owner): Owned {
        return copy(content = newContent as Content)
    }
}
