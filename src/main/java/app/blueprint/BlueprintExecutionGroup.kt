/*
 * Models one blueprint execution: its generation groups, status, creation time, notes and
 * failures. The fields are written to a Parcel in a fixed order. summarizeNotes builds the set of
 * notes shown for the execution. It returns nothing for executions more than a day old, skips
 * provider failures, and folds every partial-failure note into one note that carries the totals.
 */
package app.blueprint

import android.os.Parcel
import android.os.Parcelable
import app.functions.AlignmentHelper
import app.generation3.GenerationNote
import app.generation3.ParallelPartialFailure
import app.generation3.ParcelableSubject
import app.generation3.ParcelableToken
import app.generation3.ProviderFailure
import java.time.ZonedDateTime

data class BlueprintExecutionGroup(
  val generationGroups: List<BlueprintGenerationGroup?>,
  val executionId: String,
  val blueprintId: String? = null,
  val blueprintName: String? = null,
  val blueprintThumbnailUrl: String? = null,
  val status: ParcelableSubject,
  val createdAt: ZonedDateTime,
  val totalGenerations: Int,
  val generationNotes: Set<GenerationNote>,
  val failedGenerations: Set<FailedGenerationInfo>,
  val failureReason: ParcelableToken,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The list helper's result is iterated, and each group is written with writeParcelable, which
    // also records the element's class.
    BlueprintHelpers.writeListSizeAndIterate(generationGroups, parcel).forEach{parcel.writeParcelable(it, flags)}
    parcel.writeString(executionId)
    parcel.writeString(blueprintId)
    parcel.writeString(blueprintName)
    parcel.writeString(blueprintThumbnailUrl)
    parcel.writeParcelable(status, flags)
    parcel.writeSerializable(createdAt)
    parcel.writeInt(totalGenerations)
    AlignmentHelper.writeSetSizeAndIterate(generationNotes, parcel).forEach{parcel.writeParcelable(it, flags)}
    // These entries go through writeToParcel rather than writeParcelable, so no class name comes
    // before each entry and the reader must already know the type.
    AlignmentHelper.writeSetSizeAndIterate(failedGenerations, parcel).forEach{it.writeToParcel(parcel, flags)}
    parcel.writeParcelable(failureReason, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  fun summarizeNotes(): Set<GenerationNote> {
    // The cutoff is the current time in the system zone minus one day, and isBefore compares
    // instants, so an execution exactly at the cutoff still shows its notes.
    val eligibleTime = ZonedDateTime.now().minusDays(1)
    if (createdAt.isBefore(eligibleTime)) {
      // Hide notes on executions older than 1 day
      return emptySet()
    }

    val summarizedNotes = mutableSetOf<GenerationNote>()
    var refundedTokens = 0
    var failedImages = 0

    for (note in generationNotes) {
      when (note.type) {
        ParallelPartialFailure.instance -> {
          // A null count adds zero. For example, two notes with 2/1 and 3/2 give 5 refunded tokens
          // and 3 failed images.
          refundedTokens += note.refundedTokens ?: 0
          failedImages += note.failedImages ?: 0
        }
        ProviderFailure.instance -> continue // Provider failures are left out of the summary
        else -> summarizedNotes.add(note)
      }
    }

    // Partial failures are merged into a single note
    if (refundedTokens > 0 && failedImages > 0) {
      summarizedNotes.add(
          GenerationNote(ParallelPartialFailure.instance, refundedTokens,
              failedImages, providerError = null))
    }

    return summarizedNotes
  }

  companion object {
    @JvmField
    val CREATOR = BlueprintExecutionGroupCreator()
  }
}
