/*
 * Parcelable style record holding a name, an optional description and akUUID.
 */
package app.model3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StyleDomain(
    val name: String,
    val description: String?,
    val akUUID: String
) : Parcelable
