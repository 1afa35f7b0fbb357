/*
 * The suspending block the config loaders run through SuspendRunner to fetch a release's schemas
 * from the schemas repository (NetworkClient.fetchSchemas).
 */
package app.schemas

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlin.coroutines.Continuation

/**
 * Fetches the schemas of [releaseId] from [repository] when run; the result is the release's id
 * and its schemas. [completion] is the lowered block's continuation slot, which callers pass as
 * null.
 */
class FetchSchemas(
    private val repository: NetworkClient,
    private val releaseId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<String, List<JsonElement>> {

    override suspend fun invoke(scope: CoroutineScope): Pair<String, List<JsonElement>> =
        repository.fetchSchemas(releaseId)
}
