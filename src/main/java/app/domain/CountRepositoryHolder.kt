/*
 * Holds one CacheRepository in a read-only property and adds no behavior.
 */
package app.domain

import app.remoteconfig.CacheRepository

class CountRepositoryHolder(
    val countRepository: CacheRepository
)
