/*
 * Parcelable blueprint summary with its id, name, optional description and thumbnail, image and
 * video counts, cost option and eligibility flag.
 */
package app.blueprints.overview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlueprintOverview(
    val akUUID: String,
    val name: String,
    val description: String?,
    val thumbnailURL: String?,
    val numberOfImages: Int,
    val numberOfVideos: Int,
    val cost: ComposeOptionData,
    val isEligible: Boolean
) : Parcelable {
    /** The blueprint's id ([akUUID]), under the name the overview view model reads. */
    val blueprintId: String get() = akUUID
}
