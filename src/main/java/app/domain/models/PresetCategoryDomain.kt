/*
 * Parcelable preset category that pairs an id with a display name.
 */
package app.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PresetCategoryDomain(
    val id: String,
    val name: String,
) : Parcelable
