/*
 * Builds a generation mutation from the model matrix inputs, sends it through the repository's
 * GraphQL client and returns the one value that results. Nullable inputs become Optional.Absent,
 * so the request omits those fields instead of sending null. A schema version header is attached
 * only when the active release flag yields a non-empty string. The response flow is wrapped in
 * error handling and then in response mapping with mode 0, and the outer wrapper is reduced with
 * single().
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.type.CreateGenerationRequest
import app.blueprints.ScriptUtils
import app.braze.bridge.DispatchLambda
import app.creations.ErrorRethrowLambda
import app.flags.FeatureFlag
import app.imagepicker2.SwitchLambda
import app.model3.ModelMatrixGenerationInputsDomain
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.single

class GenerateLambda(
    private val inputs: ModelMatrixGenerationInputsDomain,
    private val repository: GenerateRepository
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val prompt = inputs.prompt
        val styleId = inputs.styleId
        val styleOptional = if (styleId == null) Optional.Absent else Optional.Present(styleId)
        val imageIds = inputs.imageIds
        val imageIdsOptional = if (imageIds != null) Optional.Present(imageIds) else Optional.Absent
        // Unlike style and image ids, isPublic is always sent.
        val isPublic = Optional.Present(inputs.isPublic)
        val parameters = inputs.parameters
        val request = CreateGenerationRequest(
            imageIdsOptional, prompt, parameters, isPublic, Optional.Absent, styleOptional
        )
        val mutation = Android_GenerateMutation(request)

        // Only the flag's first value is read; a flow that completes without emitting leaves
        // headers null, so the mutation goes out without the extra header.
        val schemaVersion = repository.featureFlagRepository.flags
            .observe(FeatureFlag.MODEL_MATRIX_ACTIVE_RELEASE)
            .firstOrNull() as String?
        // Only send the schema version header when the flag holds a non-empty value
        val headers = schemaVersion
            ?.takeIf { it.isNotEmpty() }
            ?.let { mapOf("X-Leo-Schema-Version" to it) }

        val responses = repository.graphqlClient.executeMutation(mutation, headers)
        val handled = ScriptUtils.withErrorHandling(
            ry.q_2(responses, GenerateErrorHandler(repository, null), 2),
            Android_GenerateMutation.Data::class,
            DispatchLambda(scope, mutation, repository, 7),
            SwitchLambda(8)
        )
        val mapped = ResponseMappingFlow(handled, handled, repository, 0)
        // single() throws if the wrapped flow completes empty or emits more than one element, so
        // the mutation must yield exactly one mapped result.
        return ry.q_2(mapped, ErrorRethrowLambda(3, null, 7), 2).single()
    }
}
