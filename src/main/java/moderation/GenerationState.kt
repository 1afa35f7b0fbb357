/*
 * The moderation verdict on an uploaded image, as the media uploader (app.core.MediaUploader) reads
 * it from the image's moderation record while it polls and then checks it.
 */
package moderation

/**
 * A moderation verdict: [Approved] lets the image be used; [Csam], [Rejected] and [Flagged] block
 * it; [TimedOut] means no verdict came in time. Approved, Csam and TimedOut end the uploader's
 * polling.
 */
enum class GenerationState {
    Approved,
    Csam,
    Rejected,
    Flagged,
    TimedOut,
}
