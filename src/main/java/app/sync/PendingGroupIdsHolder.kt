/*
 * Exposes a GenerationRepository instance, named as the pending group-id notifier.
 */
package app.sync

import app.creations.GenerationRepository

class PendingGroupIdsHolder(
    val pendingGenerationGroupIdsNotifier: GenerationRepository,
) {
    /** The notifier, as the profile screen reads it for the active group ids. */
    val store: GenerationRepository get() = pendingGenerationGroupIdsNotifier
}
