/*
 * Project class, minified name: the decompiler parked this R8-merged class of the generation
 * screen in a library package. The DI graph builds it for the generation view model over the
 * analytics tracker, a query and an action over the generation images repository, and the
 * permission-flag holder; the view model reaches its screen's event channel and the permission
 * holder through it.
 */
package com.google.crypto.tink.internal

import analytics.AnalyticsTracker
import app.dispatch5.ConfigAction
import app.dispatch5.ConfigQuery
import app.remoteconfig.RepositoryHolder
import app.analytics.events.MediaEntryPoint
import app.feed.model.ScreenRoute
import app.generation.viewmodel.OpenGenerationResultRequest
import app.generation.viewmodel.SaveGenerationRequest
import app.generation.viewmodel.UpdateVisibilityRequest
import kotlinx.coroutines.channels.Channel

/**
 * Project class, minified name: the generation view model's actions helper, built by AppModule's
 * createViewModel. [f] carries the requests the view model hands to its screen (DismissUpsell,
 * and those [r], [q] and [s] send); [e] is the permission-flag holder the view model asks for
 * storage permission.
 *
 * [r], [q] and [s] hand their work to the screen: opening a result, saving media to the device
 * and changing visibility need the navigation controller or a Context, which none of the
 * collaborators the DI graph gives this class holds ([query] and [action] hold only the images
 * repository and a kind).
 */
class u_2(
    /** The app's analytics tracker. */
    @JvmField val analytics: AnalyticsTracker,
    /** The query over the generation images repository (kind 0). */
    @JvmField val query: ConfigQuery,
    /** The action over the generation images repository (kind 4). */
    @JvmField val action: ConfigAction,
    /** The permission-flag holder (kind 1: it sets the flag of a permission asked for). */
    @JvmField val e: RepositoryHolder,
) {
    /** The requests to the generation screen, which its screen collects; sends never suspend. */
    @JvmField val f: Channel<Any> = Channel(Channel.UNLIMITED)

    /** Asks the screen to open the result of the generation [id], started from [entryPoint]. */
    fun r(id: String, entryPoint: MediaEntryPoint) {
        f.trySend(OpenGenerationResultRequest(id, entryPoint))
    }

    /**
     * Asks the screen to save the media of the generation [id] to the device ([isVideo] for a
     * video), started from [entryPoint].
     */
    fun q(id: String, isVideo: Boolean, entryPoint: MediaEntryPoint) {
        f.trySend(SaveGenerationRequest(id, isVideo, entryPoint))
    }

    /**
     * Asks the screen to change the visibility of the generations [ids] on [feed] (private when
     * [hasPublic], any of them being public now; else public); the screen calls the view model's
     * finishPendingAction when the update is done.
     */
    fun s(feed: ScreenRoute, isPaid: Boolean, hasPublic: Boolean, ids: List<String>) {
        f.trySend(UpdateVisibilityRequest(feed, isPaid, hasPublic, ids))
    }
}
