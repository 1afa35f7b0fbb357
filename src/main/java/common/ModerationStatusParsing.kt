/*
 * Reads the check status of an uploaded image's moderation record (the text the moderation query
 * answers with) as the media uploader's moderation verdict.
 */
package common

import moderation.GenerationState

/**
 * The moderation verdict this check status stands for, whatever its case: "accepted" is
 * [GenerationState.Approved], "blocked" is [GenerationState.Csam], "timeout" is
 * [GenerationState.TimedOut], "pending" (no verdict yet) is [GenerationState.Flagged], and "failed"
 * or any other text is [GenerationState.Rejected]. The uploader keeps polling on Flagged and
 * Rejected and refuses the image if either is still the answer at the end.
 */
fun String.toGenerationState(): GenerationState = when (lowercase()) {
    "accepted" -> GenerationState.Approved
    "blocked" -> GenerationState.Csam
    "timeout" -> GenerationState.TimedOut
    "pending" -> GenerationState.Flagged
    else -> GenerationState.Rejected
}
