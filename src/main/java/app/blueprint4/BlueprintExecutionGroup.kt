/*
 * Parcelable record of one blueprint execution: its generation groups, ids, thumbnail, status,
 * creation time, generation count, notes and failed generations. summarizeNotes turns the raw note
 * set into a smaller set: notes on executions older than a day are dropped, provider failures are
 * removed, and parallel partial failures are merged into one note.
 */
package app.blueprint4

import android.os.Parcelable
import app.generation5.GenerationGroup as Generation
import app.generation5.GenerationNote
import app.generation5.LazyLabelItem
import app.generation5.ParallelPartialFailure
import app.generation5.ParcelableOption
import app.generation5.ProviderFailureStatus
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

@Parcelize
data class BlueprintExecutionGroup(val generationGroups: List<Generation>, val executionId: String, val blueprintId: String?, val blueprintName: String?, val blueprintThumbnailUrl: String?, val status: LazyLabelItem, val createdAt: ZonedDateTime, val totalGenerations: Int, val generationNotes: Set<GenerationNote>, val failedGenerations: Set<FailedGenerationInfo>, val failureReason: ParcelableOption) : Parcelable {

    override fun toString():String {
        val statement ="BlueprintExecutionGroup(generationGroups=${this.generationGroups}, executionId=${this.executionId}, blueprintId=${this.blueprintId}, blueprintName=${this.blueprintName}, blueprintThumbnailUrl=${this.blueprintThumbnailUrl}, status=${this.status}, createdAt=${this.createdAt}, totalGenerations=${this.totalGenerations}, generationNotes=${this.generationNotes}, failedGenerations=${this.failedGenerations}, failureReason=${this.failureReason})"
        return statement
    }

    // Executions created more than a day ago have no notes
    // Filter out provider failures
    // Handle aggregating parallel partial failures
    fun summarizeNotes(): Set<GenerationNote> {
        // The cutoff uses the current time in the system zone, but isBefore compares instants, so
        // a createdAt stored in another zone is still judged correctly; an execution exactly one
        // day old is kept.
        val cutoffTime = ZonedDateTime.now().minusDays(1)
        if (createdAt.isBefore(cutoffTime)) {
            return emptySet()
        }

        val summarizedNotes = mutableSetOf<GenerationNote>()
        var totalRefundedTokens = 0
        var totalFailedImages = 0

        // Each note goes to exactly one branch, so no partial-failure or provider-failure note is
        // ever copied into the result as it stands.
        for (note in generationNotes) {
            when (note.type) {
                ParallelPartialFailure -> {
                    // Missing counts add zero. For example, notes with 2 failed images and 20
                    // tokens and with 1 image and null tokens sum to 3 images and 20 tokens.
                    totalRefundedTokens += note.refundedTokens ?: 0
                    totalFailedImages += note.failedImages ?: 0
                }
                ProviderFailureStatus -> {
                    // Skip provider failures
                }
                else -> {
                    summarizedNotes.add(note)
                }
            }
        }

        // Add aggregated parallel partial failure if we have any
        if (totalRefundedTokens > 0 && totalFailedImages > 0) {
            // Added only when both totals are above zero, so a lone partial failure with no
            // refund, or with no failed images, leaves no aggregated note at all.
            summarizedNotes.add(
                GenerationNote(
                    type = ParallelPartialFailure,
                    failedImages = totalFailedImages,
                    refundedTokens = totalRefundedTokens,
                    providerError = null,
                )
            )
        }

        // The result is empty when every note was a provider failure or a partial failure whose
        // totals stayed at zero.
        return summarizedNotes
    }
}
