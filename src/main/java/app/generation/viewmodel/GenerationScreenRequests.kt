/*
 * The requests the generation view model hands to its screen through its actions helper's request
 * channel (u_2.f, next to DismissUpsell): the work they ask for needs what only the screen holds
 * (a Context for the media saver or the share sheet), so the screen
 * carries them out.
 */
package app.generation.viewmodel

import app.analytics.events.MediaEntryPoint
import app.feed.model.ScreenRoute

/**
 * Asks the screen to share the media at [generationId] (a history item's address); [entryPoint] is
 * where the user started the action, for the screen's analytics.
 */
data class OpenGenerationResultRequest(
    val generationId: String,
    val entryPoint: MediaEntryPoint,
)

/**
 * Asks the screen to save the media at [generationId] (a history item's address) to the device
 * ([isVideo] picks the video saver over the image one); [entryPoint] is where the user started the save.
 */
data class SaveGenerationRequest(
    val generationId: String,
    val isVideo: Boolean,
    val entryPoint: MediaEntryPoint,
)

/**
 * Asks the screen to change the visibility of the generations [generationIds] shown on [feed]:
 * to private when [hasPublic] (any of them is public now; the view model lets only a paid plan,
 * [isPaid], get this far), else to public. The screen runs the update and then calls the view
 * model's finishPendingAction, which ends the loading state the view model started.
 */
data class UpdateVisibilityRequest(
    val feed: ScreenRoute,
    val isPaid: Boolean,
    val hasPublic: Boolean,
    val generationIds: List<String>,
)
