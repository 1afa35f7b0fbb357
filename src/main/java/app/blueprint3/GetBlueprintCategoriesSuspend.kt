/*
 * Fetches the blueprint category names through a GraphQL query and reduces the retried response
 * flow to a single CategoriesState.
 */
package app.blueprint3

import ai.leonardo.core.data.graphql.Android_GetBlueprintCategoriesQuery
import app.common.wrapFlowWithRetry
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Repository suspend lambda: fetches blueprint categories.
 */
class GetBlueprintCategoriesSuspend(
    private val repository: app.blueprint3.BlueprintRepository,
) {
    suspend operator fun invoke(): CategoriesState {
        // A null category list gives CategoriesFetchSucceeded with an empty list, entries for
        // which requireNameNullable returns null are skipped, and any exception becomes
        // CategoriesFetchFailed.
        return repository.graphqlClient
            .executeQuery(Android_GetBlueprintCategoriesQuery())
            .wrapFlowWithRetry(Android_GetBlueprintCategoriesQuery.Data::class, null) { response ->
                response.blueprintCategories
                    ?.data
                    ?.mapNotNull { it.requireNameNullable() } ?: emptyList()
            }
            .map<List<String>, CategoriesState> { categories ->
                CategoriesFetchSucceeded(categories)
            }
            .catch<CategoriesState> { error ->
                emit(CategoriesFetchFailed(error.toAppError()))
            }
            .first()
    }
}
