/*
 * Fetches every blueprint category in one query and returns the list as a Result. Errors from the
 * call or from dataOrThrow are caught and returned as Result.failure, and first() stops collecting
 * after one item.
 */
package app.blueprint4

import ai.leonardo.core.data.graphql.Android_GetBlueprintCategoriesQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import network.toFlow

/**
 * Direct GraphQL call for the blueprint categories.
 */
class GetBlueprintCategoriesCall(private val api: BlueprintSyncManager) {

        suspend operator fun invoke(scope: CoroutineScope): Result<List<BlueprintCategory>?> {
            return api
                .graphqlClient
                .executeQuery(Android_GetBlueprintCategoriesQuery())
                .toFlow()
                .map { response -> Result.success(response.dataOrThrow().getBlueprintCategories) }
                .catch { emit(Result.failure(it)) }
                .first()
    }
}
