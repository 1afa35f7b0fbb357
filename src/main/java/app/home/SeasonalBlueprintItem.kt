/*
 * Parcelable data for one seasonal blueprint card, with an optional thumbnail URL and paid,
 * upgrade-pill and GIF flags.
 */
package app.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeasonalBlueprintItem(
    val akUUID: String,
    val name: String,
    val thumbnailUrl: String?,
    val isPaid: Boolean,
    val showUpgradePill: Boolean,
    val isGif: Boolean,
) : Parcelable
