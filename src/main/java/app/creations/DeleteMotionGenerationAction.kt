/*
 * Deletes a motion generation through a GraphQL mutation and suspends until the first mapped
 * result arrives (true when the API returns the deleted row's id), and errors go to ErrorHandlingLambda
 * before first() takes a value; first() throws if the flow completes empty.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation
import ai.leonardo.core.data.graphql.Android_DeleteMotionGenerationMutation
import app.creations.FetchErrorHandler as ErrorHandlingLambda
import app.network.responseData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class DeleteMotionGenerationAction(private val repository: GenerationImagesRepository, private val arg: Double) {

    suspend operator fun invoke() = responseData(
        repository.graphqlClient.executeMutation(Android_DeleteMotionGenerationMutation(arg), null),
        Android_DeleteMotionGenerationMutation.Data::class,
        null,
        { data: Any? -> (data as Android_DeleteMotionGenerationMutation.Data).delete_generated_image_variation_motion_by_pk?.id != null },
    )
        .catch(ErrorHandlingLambda(3, null, 18))
        .first()
}
