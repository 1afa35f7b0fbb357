/*
 * The name under which the profile screen casts the graph's notifier of pending generation groups
 * (PendingGroupIdsHolder.store) to follow the ids of the groups still running.
 */
package app.store

/**
 * The store of the pending generation groups: the generation repository that the graph hands to
 * PendingGroupIdsHolder as its pending group-id notifier (it keeps the pending ids; GenerationCleaner
 * removes deleted groups from it).
 */
typealias GenerationGroupStore = app.creations.GenerationRepository
