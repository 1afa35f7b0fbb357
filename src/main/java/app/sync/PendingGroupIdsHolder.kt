/*
 * Exposes a GenerationRepository instance, named as the pending group-id notifier.
 * (Typed as the GenerationGroupStore it implements: the pending group ids are all its readers use.)
 */
package app.sync

import app.store.GenerationGroupStore

class PendingGroupIdsHolder(
    val pendingGenerationGroupIdsNotifier: GenerationGroupStore,
) {
    /** The notifier, as the profile screen reads it for the active group ids. */
    val store: GenerationGroupStore get() = pendingGenerationGroupIdsNotifier
}
