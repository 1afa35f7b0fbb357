/*
 * Extends BlueprintSyncManager with a lookup of blueprint summaries for a list of ids, returning
 * the first mapped result of the query.
 */
package app.blueprint4

import ai.leonardo.core.data.graphql.Android_GetBlueprintSummariesQuery
import app.blueprint4.Blueprint as BlueprintSummary
import app.error2.AppException
import app.graphql.toDataFlow
import logging.logError as logException
import coroutine.CoroutineHelpers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

suspend fun BlueprintSyncManager.fetchSummaries(ids: List<String>): List<BlueprintSummary> {
    return graphqlClient.query(Android_GetBlueprintSummariesQuery(ids))
        .toDataFlow(Android_GetBlueprintSummariesQuery.Data::class, null) { data: Any? -> data }
        .map { data -> data.toBlueprintSummaries() }
        .catch { error -> throw CoroutineHelpers.toDomainException(error) }
        .first()
}
