/*
 * The in-app review repository's implementation under the name the review prompt controller casts
 * the graph's review trigger to: the tree's remote-config ReviewPromptController, and the flow of
 * five-star ratings that controller hands on to the store's review flow.
 */
package app.data

import kotlinx.coroutines.flow.Flow

/** The in-app review repository: [app.remoteconfig.ReviewPromptController] under its callers' name. */
typealias InAppReviewRepositoryImpl = app.remoteconfig.ReviewPromptController

/**
 * Emits true after each five-star rating (the repository's post-rating flow): the moment the
 * store's own review flow is launched over the current activity.
 */
val InAppReviewRepositoryImpl.ratingFlow: Flow<Boolean>
    get() = postRatingFlow
