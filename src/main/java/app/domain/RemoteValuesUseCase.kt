/*
 * Hands the remote-values fetch to RemoteValuesRepository inside coroutineScope and returns
 * whatever it produces; a thrown exception reaches the caller.
 */
package app.domain

import app.generation7.RemoteValuesRepository
import kotlinx.coroutines.coroutineScope

class RemoteValuesUseCase(
    val remoteValuesRepository: RemoteValuesRepository
) {
    suspend fun fetchRemoteValues() = coroutineScope {
        remoteValuesRepository.fetchRemoteValues()
    }
}
