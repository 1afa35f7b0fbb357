/*
 * Sends the check-upload-for-generations GraphQL mutation for uploadKey through the repository's
 * client and returns the first value of the resulting flow. Errors raised in the flow are
 * swallowed by catch, which ends the flow; if nothing was emitted by then, first throws
 * NoSuchElementException.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_CheckUploadForGenerationsMutation
import ai.leonardo.core.data.graphql.type.CheckUploadForGenerationsInput
import graphql.toFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class UploadCheckSuspend(
    val repository: MediaUploader,
    val uploadKey: String,
) {

    suspend operator fun invoke() =
        repository.graphqlClient
            .execute(
                Android_CheckUploadForGenerationsMutation(
                    CheckUploadForGenerationsInput(uploadKey),
                ),
                null,
            )
            .toFlow(
                Android_CheckUploadForGenerationsMutation.Data::class,
                null,
                transform = { response: Android_CheckUploadForGenerationsMutation.Data? -> response },
            )
            .map { data ->
                data?.Android_CheckUploadForGenerations?.let {
                    // Rebuilds the response from its single field alone. A null response or a null
                    // field yields null.
                    Android_CheckUploadForGenerationsMutation.Data(it)
                }
            }
            .catch<Android_CheckUploadForGenerationsMutation.Data?> { }
            .first()
}
