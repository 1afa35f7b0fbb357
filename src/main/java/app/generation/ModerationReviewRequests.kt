/*
 * Sends a moderation review request (a prompt dispute) through its submitter: GenerateRepository
 * builds a ModerationReviewSubmitter with the generation request, the moderated prompt, the
 * moderation metadata and the signed-in user, and this runs it.
 */
package app.generation

/** Runs moderation review submissions for the generation repository. */
object ModerationReviewRequests {
    /** Inserts the review that [submitter] describes; gives back its result flow. */
    suspend fun fetch(submitter: ModerationReviewSubmitter): Any = submitter.submit()
}
