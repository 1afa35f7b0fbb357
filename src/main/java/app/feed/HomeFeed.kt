/*
 * Parcelable record holding one filterType model, which @Parcelize serializes with it.
 */
package app.feed

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeFeed(
    val filterType: ParcelableModel,
) : ParcelableRecord()
