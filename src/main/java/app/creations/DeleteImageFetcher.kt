/*
 * Deletes either a whole image or a single variation, and deleteAll chooses the GraphQL mutation.
 * Both branches repackage the mutation response into a flow and wrap it in a TransformFlow with an
 * ErrorHandlingLambda. The TransformFlow is returned uncollected, so nothing is sent until a
 * caller collects it.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_DeleteImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation
import app.billing.subscription.ErrorHandlingLambda
import app.billing.subscription.PairedFlow
import app.blueprints.ScriptUtils
import app.velvevio.TransformFlow
import app.json.DeleteImageCast
import app.json.DeleteImageVariationCast

class DeleteImageFetcher(
    private val deleteAll: Boolean,
    private val repository: GenerationImagesRepository,
    private val imageId: String
) {
    fun fetch(): TransformFlow<*> {
        // When true, MappedFlow also receives the repository and imageId. Otherwise the variation
        // mutation's flow goes to PairedFlow, which gets neither.
        if (deleteAll) {
            val repackage = ScriptUtils.repackage(
                repository.getGraphqlClient().executeMutation(Android_DeleteImageMutation(imageId), null),
                Android_DeleteImageMutation.Data::class,
                null,
                DeleteImageCast()
            )
            return TransformFlow(MappedFlow(repackage, repackage, repository, imageId, 0), ErrorHandlingLambda(3, null, 16), 2)
        } else {
            val repackage = ScriptUtils.repackage(
                repository.getGraphqlClient().executeMutation(Android_DeleteImageVariationMutation(imageId), null),
                Android_DeleteImageVariationMutation.Data::class,
                null,
                DeleteImageVariationCast()
            )
            return TransformFlow(PairedFlow(repackage, repackage, 14), ErrorHandlingLambda(3, null, 17), 2)
        }
    }
}
