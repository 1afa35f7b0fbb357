/*
 * Exposes a GenerationRepository instance, named as the pending group-id notifier.
 */
package app.sync

import app.creations.GenerationRepository

class PendingGroupIdsHolder(
    val pendingGenerationGroupIdsNotifier: GenerationRepository,
)
