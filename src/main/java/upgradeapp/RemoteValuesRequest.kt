/*
 * The upgrade screen's one request for remote values, under the name its view model calls: the
 * remote values use case's fetch.
 */
package upgradeapp

import app.domain.RemoteValuesUseCase
import kotlinx.coroutines.flow.first

/** Fetches the remote values once (the minimum app version among them), as [RemoteValuesUseCase.fetchRemoteValues]. */
internal suspend operator fun RemoteValuesUseCase.invoke() = fetchRemoteValues().first()
