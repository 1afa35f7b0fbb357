/*
 * Fetches the upscale variations of one image by running a GraphQL query, repackaging its response
 * into a flow, and returning that flow's first value.
 */
package app.creations

import app.creations.UnauthenticatedCombinedFlow as FetchFlow
import ai.leonardo.core.data.graphql.Android_GetImageUpscaleVariationsQuery
import app.billing.subscription.ErrorHandlingLambda
import app.blueprints.ScriptUtils
import app.velvevio.FlowUtils
import app.velvevio.TransformFlow
import app.json.ImageUpscaleVariationsCast

class UpscaleVariationsFetcher(
    private val repository: GenerationImagesRepository,
    private val imageId: String
) {
    suspend fun fetch(): Any? {
        val repackage = ScriptUtils.repackage(
            repository.getGraphqlClient().executeQuery(Android_GetImageUpscaleVariationsQuery(imageId)),
            Android_GetImageUpscaleVariationsQuery.Data::class,
            null,
            ImageUpscaleVariationsCast()
        )
        // FetchFlow receives the repackaged flow twice plus the repository, and
        // ErrorHandlingLambda is applied to it before the first emission is awaited.
        val fetchFlow = FetchFlow(repackage, repackage, repository, 3)
        return FlowUtils.awaitFirst(TransformFlow(fetchFlow, ErrorHandlingLambda(3, null, 27), 2))
    }
}
