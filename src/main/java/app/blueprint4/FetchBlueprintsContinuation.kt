/*
 * Extends BlueprintSyncManager with a one-shot, paged blueprint query. It builds an Android-only
 * filter, runs the query on graphqlClient, maps the first data emission to a BlueprintLayer and
 * rethrows any error raised in the flow as AppException.
 */
package app.blueprint4

import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import ai.leonardo.core.data.graphql.type.BlueprintFilterInput
import app.error2.AppException
import app.graphql.toDataFlow
import app.logging.logException
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

suspend fun BlueprintSyncManager.fetchBlueprints(
    search: String?,
    limit: Int?,
    after: String?
): BlueprintLayer {
    // The platform is always limited to "Android". The search text becomes a label filter only
    // when it is neither null nor empty, so " " is still sent as a label.
    val filter = BlueprintFilterInput(
        platforms = Optional.Present(listOf("Android")),
        labels = if (!search.isNullOrEmpty()) Optional.Present(listOf(search)) else Optional.Absent
    )

    // limit is wrapped as present even when null, so it is always in the variables, while a null
    // after cursor is left absent.
    val result: BlueprintLayer = graphqlClient.query(
        Android_GetBlueprintsQuery(
            after = if (after != null) Optional.Present(after) else Optional.Absent,
            first = Optional.Present(limit),
            where = Optional.Present(filter)
        )
    ).toDataFlow(Android_GetBlueprintsQuery.Data::class, null) { error -> Timber.logException(error) }
        .map { data -> data.toBlueprintLayer() }
        .catch { error -> throw AppException(error) }
        .first()

    return result
}
