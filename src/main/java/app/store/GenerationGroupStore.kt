/*
 * The store of the pending generation groups, as the profile screen casts the graph's notifier of
 * pending generation groups (PendingGroupIdsHolder.store) to follow the ids of the groups still
 * running.
 */
package app.store

import kotlinx.coroutines.flow.SharedFlow

/**
 * The store of the pending generation groups: the generation repository (app.creations) that the
 * graph hands to PendingGroupIdsHolder as its pending group-id notifier implements it (it keeps
 * the pending ids; GenerationCleaner removes deleted groups from it). Named apart from that class
 * so that the holder and the profile screen need only what they read.
 */
interface GenerationGroupStore {
    /**
     * The pending generation group ids as they are published (the ids still pending, or a failed
     * sync round's failure).
     */
    val activeGroupIds: SharedFlow<Any>
}
