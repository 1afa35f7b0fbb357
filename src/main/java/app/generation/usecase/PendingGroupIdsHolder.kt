/*
 * Wraps a PendingGenerationIdsNotifier so it can be passed as one object.
 */
package app.generation.usecase

import app.feed.PendingGenerationIdsNotifier

class PendingGroupIdsHolder(
    val pendingGenerationGroupIdsNotifier: PendingGenerationIdsNotifier,
)
