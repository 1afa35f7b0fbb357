/*
 * Fetches the custom models whose ids are in ModelUuidList.modelUuids, or reuses the list the
 * repository already holds. The query result passes through handleErrors, which pulls out
 * custom_models, and is then reduced by repository.selectCustomModels.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import ai.leonardo.core.data.graphql.type.Custom_models_bool_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.core3.ModelUuidList
import app.util2.handleErrors
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CustomModelsLoader(
    val force: Boolean,
    private val repository: GenerationSettingsRepository,
) {
    suspend fun loadCustomModels(): Flow<List<Android_GetCustomModelsQuery.Custom_model?>?> {
        // When force is set and a cached list exists, that list is returned as a one-item flow and
        // no query runs. The emptyList() fallback is reached only if the value turns null between
        // the two reads.
        if (force && repository.customModels.value != null) {
            return flowOf(repository.customModels.value ?: emptyList())
        }
        // The where clause matches rows whose id is in the UUID list, so an empty list gives an
        // empty result set.
        return repository.graphQlClient.executeOperation(
            Android_GetCustomModelsQuery(
                where = Optional.Present(
                    Custom_models_bool_exp(
                        id = Optional.Present(
                            Uuid_comparison_exp(
                                _in = Optional.Present(ModelUuidList.modelUuids),
                            )
                        )
                    )
                )
            )
        ).handleErrors(
            Android_GetCustomModelsQuery.Data::class,
            null,
            { it.custom_models },
        ).map(
            transform = repository::selectCustomModels,
        ).catch { throw it }
    }
}
