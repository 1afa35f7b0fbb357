/*
 * Produces the custom models as a Flow, taken either from the repository's cached value or from a
 * GraphQL query limited to the ids in ModelIdCatalog.modelIds. Query results drop null entries,
 * and each emitted list goes to updateCustomModelCache before it reaches the collector. The
 * trailing empty catch swallows any failure, so a collector then sees the flow complete with
 * nothing emitted.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import ai.leonardo.core.data.graphql.type.Custom_models_bool_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.common.wrapFlowWithRetry
import com.apollographql.apollo.api.Optional
import app.presets.ModelIdCatalog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

internal class CustomModelsLoader(
    private val repository: LeonardoRepository,
    private val useCache: Boolean,
) {
    operator fun invoke(): Flow<List<CustomModel>> {
        if (useCache) {
            val models = repository.customModels.value
            // A null cached value falls through to the query, and so does every call made with
            // useCache false.
            if (models != null) {
                return flowOf(models)
            }
        }

        return repository.apolloClient.executeQuery(
            Android_GetCustomModelsQuery(
                where = Optional.Present(
                    Custom_models_bool_exp(
                        id = Optional.Present(
                            Uuid_comparison_exp(
                                _in = Optional.Present(ModelIdCatalog.modelIds)
                            )
                        )
                    )
                )
            )
        ).wrapFlowWithRetry(dataTransform = { data -> data.custom_models.filterNotNull() })
            .onEach { customModels ->
                repository.updateCustomModelCache(customModels)
            }
            .catch { }
    }
}
