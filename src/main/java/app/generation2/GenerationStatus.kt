/*
 * Non-parcelable pairing of a generation id with its PendingAwareOption status.
 */
package app.generation2

data class GenerationStatus(
    val generationId: String,
    val status: PendingAwareOption
)
