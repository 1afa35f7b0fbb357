/*
 * Fetches all blueprint categories with one GraphQL query, with no arguments. It returns the
 * mapped list, or the error value built by toErrorResult when the flow throws.
 */
package app.async

import ai.leonardo.core.data.graphql.Android_GetBlueprintCategoriesQuery
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetBlueprintCategoriesCall(
    private val repository: AppScope,
) {
    suspend operator fun invoke(): Any? {
        return repository.graphQlService.executeQuery(
            Android_GetBlueprintCategoriesQuery()
        ).safeMap(Android_GetBlueprintCategoriesQuery.Data::class, null) { it.blueprintCategories }
            .map { it.transformBlueprintCategoryResponse() }
            .catch { emit(it.toErrorResult()) }
            .first()
    }
}
