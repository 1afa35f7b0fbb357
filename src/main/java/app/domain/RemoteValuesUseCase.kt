/*
 * Hands the remote-values fetch to RemoteValuesRepository inside coroutineScope and returns
 * whatever it produces; a thrown exception reaches the caller.
 */
package app.domain

import app.configuration.ExperimentConfig
import app.generation7.RemoteValuesRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class RemoteValuesUseCase(
    val remoteValuesRepository: RemoteValuesRepository
) {
    /**
     * The graph builds this use case with a variant number (0 or 1) left from the merged class;
     * both variants fetch the same values here.
     */
    constructor(remoteValuesRepository: RemoteValuesRepository, variant: Int) : this(remoteValuesRepository)

    /** The repository's remote values: the current snapshot, then each update. */
    suspend fun fetchRemoteValues() = coroutineScope {
        remoteValuesRepository.remoteValues
    }

    /** The experiment values of the current remote values snapshot. */
    suspend fun getExperimentConfig(): ExperimentConfig =
        ExperimentConfig(remoteValuesRepository.remoteValues.first())
}
