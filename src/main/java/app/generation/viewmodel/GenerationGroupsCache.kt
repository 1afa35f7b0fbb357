/*
 * The generation view model's cache of the groups it fetched: the generation images use case the
 * singleton module builds for it (ConfigAction kind 2) keeps the newest groups in the images
 * repository's memory.
 */
package app.generation.viewmodel

import app.dispatch5.ConfigAction
import app.generation3.GenerationGroup

/**
 * Keeps the newest [limit] of [groups] (by their creation time) in the images repository's
 * in-memory cache, replacing what it held before.
 */
fun ConfigAction.cacheGroups(groups: Set<GenerationGroup>, limit: Int) {
    repository.cachedGroups = groups.sortedByDescending { it.details.createdAt }.take(limit)
}
