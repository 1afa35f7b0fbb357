/*
 * Parcelable group of details, generations and notes, where failureReason, unless passed
 * explicitly, is computed once at construction from the notes and details.outputType.
 */
package app.generation2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerationGroup(
    val details: GenerationDetails,
    val generations: List<Generation>,
    val notes: Set<GenerationNote>,
    val failureReason: ParcelableValue = notes.resolveFailureReason(details.outputType)
) : Parcelable
