/*
 * Returns a flow of custom models, either from the repository's cached list or from a server
 * query. When caching is allowed and the cached value is non-null, the list is wrapped in
 * ValueFlow and no request is built. Otherwise the query filters models by id against
 * ModelPresets.modelIds, runs with error handling, and is passed to ResponseMappingFlow with mode
 * 1 before a final wrapper is applied. Callers get a flow on both paths, so they must collect it
 * to obtain the models.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import ai.leonardo.core.data.graphql.type.Custom_models_bool_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.blueprints.ScriptUtils
import app.creations.ErrorRethrowLambda
import app.velvevio.ValueFlow
import app.imagepicker2.SwitchLambda
import app.presets.ModelPresets
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope

class CustomModelsLambda(
    private val useCache: Boolean,
    private val repository: GenerateRepository
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        // Serve the cached list when allowed and already loaded
        if (useCache && repository.customModels.value != null) {
            val cached = repository.customModels.value
            // The elvis fallback turns a value that has become null since the check into an empty
            // list rather than a null element.
            val models = cached ?: emptyList()
            return ValueFlow(7, models)
        }
        val client = repository.graphqlClient
        // The preset ids fill the fourth comparison slot; the other eight slots stay absent, so
        // the id test applies only this one condition.
        val modelIds = Optional.Present(ModelPresets.modelIds)
        val idComparison = Uuid_comparison_exp(
            Optional.Absent, Optional.Absent, Optional.Absent, modelIds, Optional.Absent,
            Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent
        )
        val idFilter = Optional.Present(idComparison)
        // Of the many boolean expression fields only the twenty-fourth is set, carrying the id
        // comparison; every other condition stays absent and does not narrow the query.
        val where = Custom_models_bool_exp(
            Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
            Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
            Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
            Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
            Optional.Absent, Optional.Absent, Optional.Absent,
            idFilter,
            Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
            Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
            Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
            Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
            Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
            Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
            Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent
        )
        val whereOptional = Optional.Present(where)
        val responses = ScriptUtils.withErrorHandling(
            client.executeQuery(Android_GetCustomModelsQuery(whereOptional)),
            Android_GetCustomModelsQuery.Data::class,
            null,
            SwitchLambda(9)
        )
        // Mode 1 selects the non-generation branch of the mapping stage, which differs from the
        // mode 0 used for generation responses.
        val mapped = ResponseMappingFlow(responses, responses, repository, 1)
        // The wrapped flow is returned uncollected, unlike the generate path, which reduces its
        // flow to a single value.
        return ry.q_2(mapped, ErrorRethrowLambda(3, null, 8), 2)
    }
}
