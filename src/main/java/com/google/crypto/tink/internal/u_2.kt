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
import kotlinx.coroutines.channels.Channel

/**
 * Project class, minified name: the generation view model's actions helper, built by AppModule's
 * createViewModel. [f] carries the requests the view model hands to its screen (such as
 * DismissUpsell); [e] is the permission-flag holder the view model asks for storage permission.
 *
 * The view model also calls r (with a generation id and a media entry point), q (id, a flag and an
 * entry point) and s (feed, paid flag, private flag, ids); their work over [query] and [action]
 * (which hold only the images repository and a kind) can't be told from the callers, so they are
 * not written here.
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
}
