/*
 * Parcelable, serializable holder for a single Double, durationSeconds.
 */
package app.model4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VideoGuidanceMetadata(
    val durationSeconds: Double
) : Parcelable
