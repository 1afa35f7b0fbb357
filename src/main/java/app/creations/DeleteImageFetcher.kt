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
        // Either answer is true when the API returns the deleted row's id.
        if (deleteAll) {
            val repackage = ScriptUtils.repackage(
                repository.getGraphqlClient().executeMutation(Android_DeleteImageMutation(imageId), null),
                Android_DeleteImageMutation.Data::class,
                null,
                DeleteImageCast()
            )
            return TransformFlow(deletionResult(repackage) { (it as Android_DeleteImageMutation.Data).delete_generated_images_by_pk?.id }, ErrorHandlingLambda(3, null, 16), 2)
        } else {
            val repackage = ScriptUtils.repackage(
                repository.getGraphqlClient().executeMutation(Android_DeleteImageVariationMutation(imageId), null),
                Android_DeleteImageVariationMutation.Data::class,
                null,
                DeleteImageVariationCast()
            )
            return TransformFlow(deletionResult(repackage) { (it as Android_DeleteImageVariationMutation.Data).delete_generated_image_variation_generic_by_pk?.id }, ErrorHandlingLambda(3, null, 17), 2)
        }
    }
}
