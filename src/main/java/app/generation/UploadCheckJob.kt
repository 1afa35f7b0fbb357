/*
 * Asks the server, through the retrying wrapper, whether an upload can be used for generations,
 * and returns the checkUploadForGenerations field of the first response.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_CheckUploadForGenerationsMutation
import ai.leonardo.core.data.graphql.type.CheckUploadForGenerationsInput
import app.auth.flow.ResultMapper
import app.common.wrapFlowWithRetry
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Any error in the flow is turned into null, so a null return covers both a failed request and an
 * empty response.
 */
suspend fun MediaUploader.checkUploadForGenerations(uploadId: String) =
    wrapFlowWithRetry(
        graphqlClient.mutate(
            Android_CheckUploadForGenerationsMutation(CheckUploadForGenerationsInput(uploadId)),
            null
        ),
        Android_CheckUploadForGenerationsMutation.Data::class,
        null,
        ResultMapper(12)
    )
        .map { response -> response?.checkUploadForGenerations }
        .catch { emit(null) }
        .first()
