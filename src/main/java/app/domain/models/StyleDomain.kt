/*
 * Parcelable holder for a style's name, optional description and akUUID.
 */
package app.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StyleDomain(
    val name: String,
    val description: String?,
    val akUUID: String
) : Parcelable
