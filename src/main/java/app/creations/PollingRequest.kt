/*
 * What the generation poller waits for: a new upscale variation of one generation (or of one
 * generation group), told apart from the upscale variations it already had.
 */
package app.creations

/**
 * A request to poll for a new upscale variation: by [generationGroupId] when it is set, else by
 * [generationId]; a variation whose id is in [previousUpscaleIds] is an old one and not the result.
 */
data class PollingRequest(
    val generationGroupId: String?,
    val generationId: String,
    val previousUpscaleIds: Set<String>,
)
