/*
 * Wraps a Content as its Owned side. withOwner swaps in a new Content through copy, and the cast
 * throws ClassCastException for any other Owner2.
 */
package app.home.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.navigation.Owned
import app.navigation.Owner2

@Parcelize
data class Loading(
    val content: Content,
) : SeasonalEvent, Owned, Parcelable {
    override fun getOwner(): Owner2 = content

    override fun withOwner(newContent: Owner2): Owned {
        return copy(content = newContent as Content)
    }
}
