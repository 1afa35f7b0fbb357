/*
 * Looks up one upscale variation by id and returns the collected result of its query flow, after
 * mapping and error handling are layered on it.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_GetUpscaleVariationQuery
import app.blueprints.ScriptUtils
import app.velvevio.FlowUtils
import app.velvevio.TransformFlow

/**
 * Runs the upscale variation query, maps the response and returns the collected result.
 */
class UpscaleVariationLambda(private val repository: GenerationImagesRepository, private val variationId: String) {
    suspend fun invoke(): Any? {
        val queryFlow = ScriptUtils.withCoroutineScope(
            flow = repository.graphqlClient.executeQuery(
                myQuery = Android_GetUpscaleVariationQuery(id = this.variationId)),
            `class` = Android_GetUpscaleVariationQuery.Data::class,
            null,
            mapper = UpscaleVariationCast()
        )
        // Collection happens inside invoke, so the caller gets the final value rather than a flow.
        // The same queryFlow is passed as both source and transform.
        val it = FlowUtils.collect(TransformFlow(
            flow = UnauthenticatedCombinedFlow(queryFlow, queryFlow, repository, 5),
            onError = ErrorRethrowLambda(3, null, 1),
            kind = 2
        ))
        return it
    }
}
