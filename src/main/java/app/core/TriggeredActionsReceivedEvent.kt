/*
 * Groups received triggered actions, an optional checksum and reuse-by-id references.
 */
package app.core

internal data class TriggeredActionsReceivedEvent(
    val triggeredActions: List<*>,
    val triggersChecksum: TriggersChecksum?,
    val reuseByIdReferences: List<*>
)
