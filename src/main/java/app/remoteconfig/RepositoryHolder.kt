/*
 * Wraps a DataStoreRepository so the flag helpers can take it as one value.
 */
package app.remoteconfig

class RepositoryHolder(val repository: DataStoreRepository)
