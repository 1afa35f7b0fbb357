/*
 * Parcelable record with a required id and name and an optional thumbnail URL.
 */
package app.generation2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class BlueprintGenerationDetails(val akUUID: String, val name: String, val thumbnailURL: String?): Parcelable
