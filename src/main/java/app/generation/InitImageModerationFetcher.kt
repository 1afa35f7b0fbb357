/*
 * Fetches the moderation result for one init image by id. It builds the GraphQL query and runs it
 * as an Apollo call turned into a result flow that maps each Data to its getInitImageModeration
 * field, then passes that flow through s_2 and q.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import app.user.TransformFlow
import app.auth.flow.ResultMapper
import api.RethrowSuspendLambda
import app.flow.toResultFlow
import app.network.toApolloCall
import fx.q
import fx.s_2

internal class InitImageModerationFetcher(
    private val repository: MediaUploader,
    private val imageId: String,
) {
    suspend fun fetch() =
        Android_GetInitImageModerationQuery(imageId = imageId)
            .toApolloCall()
            .toResultFlow(
                Android_GetInitImageModerationQuery.Data::class,
                null,
                ResultMapper { data -> data.getInitImageModeration },
            )
            .let { resultFlow -> s_2(TransformFlow(resultFlow, resultFlow), RethrowSuspendLambda(3)) }
            .q()
}
