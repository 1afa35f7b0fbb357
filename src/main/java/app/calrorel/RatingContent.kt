/*
 * Holds the parcelable sheet state: whether it shows and the chosen star count, null when none.
 */
package app.calrorel

import app.navigation.StateParcelable as ParcelableMarker
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingContent(
    val isVisible: Boolean,
    val selectedRating: Int?,
) : ParcelableMarker {

    override fun toString(): String =
        "Content(isVisible=$isVisible, selectedRating=$selectedRating)"
}
