/*
 * Sends a check-upload-for-generations mutation for one upload ID and returns the first mapped
 * response as Any?, which callers must cast.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_CheckUploadForGenerationsMutation
import ai.leonardo.core.data.graphql.type.CheckUploadForGenerationsInput
import app.blueprints.ScriptUtils
import app.creations.ErrorRethrowLambda
import app.billing.subscription.PairedFlow
import app.imagepicker2.SwitchLambda
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class CheckUploadForGenerationsJob(private val service: MediaUploader, private val uploadId: String) {
    suspend fun run(): Any? {
        // The mutation input carries only the upload ID.
        val responses = ScriptUtils.withCoroutineScope(
            service.graphqlClient.mutate(Android_CheckUploadForGenerationsMutation(CheckUploadForGenerationsInput(uploadId)), null),
            Android_CheckUploadForGenerationsMutation.Data::class,
            null,
            SwitchLambda(16)
        )
        val mapped = PairedFlow(responses, responses, 23)
        val errorHandler = ErrorRethrowLambda(3, null, 12)
        val guarded = mapped.catch(errorHandler)
        // first() throws if the flow ends with no item, and errors the catch handler does not
        // absorb also surface here.
        return guarded.first()
    }
}
