/*
 * Single parcelable navigation marker for content, passed to GenerateViewModel's saved-state
 * holder.
 */
package app.base

import app.navigation.ParcelableMarker
import kotlinx.parcelize.Parcelize

@Parcelize
data object ContentDestination : ParcelableMarker {
    override fun toString() = "Content"
}
