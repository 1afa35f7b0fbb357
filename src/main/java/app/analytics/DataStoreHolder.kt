/*
 * Holds one DataStoreRepository so that a single object can pass it around.
 */
package app.analytics

class DataStoreHolder(
    val repository: DataStoreRepository,
)
