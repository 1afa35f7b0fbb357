/*
 * Starts an upscale job: the sheet's model-matrix inputs (the mode's model and the upscale
 * parameters) go to the API's generate mutation (android_RequestModelMatrixImageGenerationMutation,
 * the CreateGenerationRequest input) through the app's GraphQL client, and the id of the
 * generation it starts comes back as the job's id. The tree's generated code has no mutation of its
 * own for upscaling: an upscale is a generation request to an upscaler model.
 */
package app.norvevel

import ai.leonardo.core.data.graphql.Android_RequestModelMatrixImageGenerationMutation
import ai.leonardo.core.data.graphql.type.CreateGenerationRequest
import app.generation6.GenerationActions
import app.network.responseData
import com.apollographql.apollo.api.Optional
import errors.toAppException
import kotlinx.coroutines.flow.first

/**
 * One upscale job's request: the upscaler model [model] (the mode's schema constant), the team
 * and collections it is filed under (none from the sheet), whether the result is [public], and
 * the model's [parameters] (source image, upscale factor, creativity, noise reduction).
 */
data class UpscaleRequest(
    val model: String,
    val teamId: String?,
    val collectionIds: List<Double>?,
    val public: Boolean,
    val parameters: Map<String, Any>,
)

/**
 * The API's answer to an upscale request: [jobId] is the id of the generation the job makes, and
 * [apiCreditCost] what it cost, when the API tells.
 */
data class UpscaleResponse(
    val jobId: String,
    val apiCreditCost: Int?,
)

/**
 * Sends [request] as a generation request through the generation repository's GraphQL client and
 * returns the started job; a failed response throws (the client's error, or the server's errors).
 */
suspend fun GenerationActions.upscale(request: UpscaleRequest): UpscaleResponse {
    val mutation = Android_RequestModelMatrixImageGenerationMutation(
        CreateGenerationRequest(
            collectionIds = Optional.presentIfNotNull(request.collectionIds),
            model = request.model,
            parameters = request.parameters,
            public = Optional.present(request.public),
            teamId = Optional.presentIfNotNull(request.teamId),
        ),
    )
    val responses = generateRepository.client.executeMutation(mutation, null)
    val generate = responseData(responses, Android_RequestModelMatrixImageGenerationMutation.Data::class, null) { it.generate }
        .first()
    return UpscaleResponse(generate.generationId, generate.apiCreditCost)
}

/**
 * Runs the API call [block] and returns its result; any failure leaves as the app's exception
 * (an AppException or a cancellation passes unchanged, anything else is logged and wrapped).
 */
inline fun <T> callApi(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        throw toAppException(e)
    }
