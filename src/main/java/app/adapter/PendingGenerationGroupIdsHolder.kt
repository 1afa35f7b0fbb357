/*
 * Wraps a PendingGenerationGroupIdsNotifier and exposes it as a public read-only property.
 */
package app.adapter

import app.feed.model.PendingGenerationGroupIdsNotifier

class PendingGenerationGroupIdsHolder(val pendingGenerationGroupIdsNotifier: PendingGenerationGroupIdsNotifier) {
}
