/*
 * The in-app review repository as the dependency graph binds it (singleton "reviewTrigger"): it
 * starts the store's in-app review flow for a review trigger.
 */
package app.generation7

/**
 * Starts the in-app review. The review use cases and [app.domain.InAppReviewLauncher] call it.
 */
interface ReviewTrigger {
    /** Starts the store's in-app review flow for [activity]. */
    suspend fun launchReview(activity: PresetOptionsState)
}
