/*
 * Parcelable record of one generated image variation: its id, optional url, status and optional
 * ScoredOption type.
 */
package app.generation2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeneratedImageVariation(
    val id: String,
    val url: String?,
    val status: PendingAwareOption,
    val type: ScoredOption?
) : Parcelable
