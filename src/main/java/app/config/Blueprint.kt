package app.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable GIF blueprint.
 */
@Parcelize
data class Blueprint(
    val id: String,
    val side: Int,
    val fps: Int,
    val hold: Int,
    val quality: Double,
) : Parcelable
