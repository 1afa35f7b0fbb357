/*
 * Fetches remote values by running a FetchTask built from this use case through
 * CommonUtils.runScoped.
 */
package app.usecase

import app.configuration.RemoteValuesRepository
import app.remote.FetchTask
import app.util.CommonUtils

class RemoteValuesUseCase(
    val remoteValuesRepository: RemoteValuesRepository,
    variant: Int,
) {
    suspend fun fetchRemoteValues() = CommonUtils.runScoped(FetchTask(this, null, 2))
}
