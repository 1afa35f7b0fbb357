/*
 * The remote values repository as the dependency graph binds it (singleton "remoteValuesRepository"):
 * the remote configuration (feature flags and values) folded into one RemoteValues snapshot. The
 * LaunchDarkly-backed repository implements it.
 */
package app.generation7

import ai.leonardo.configuration.data.model.RemoteValues
import kotlinx.coroutines.flow.Flow

/**
 * Remote configuration values. [remoteValues] gives the current snapshot and every later one.
 */
interface RemoteValuesRepository {
    /** The current remote values, then each update. */
    val remoteValues: Flow<RemoteValues>
}
