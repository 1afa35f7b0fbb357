/*
 * Loads generated images related to a user by running a GraphQL query, and returns the response as
 * a flow. The query takes the user's id and the integer fileRepository, plus a filter expression.
 * That expression is built from the parcelable state, the cursor and the repository's generation
 * filters. The data flow is wrapped in ContentParams with the repository and user details, and a
 * catch operator is attached.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery
import com.apollographql.apollo.api.Optional
import filters.buildGenerationsBoolExp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import app.pipeline.ResultMapper
import app.feed.model.ParcelableState
import network.toDataFlow
import app.payment.UserDetails

class RelatedImagesLoader(
    val generationRepository: GenerationRepository,
    val mCaptureResultHandler: UserDetails,
    val fileRepository: Int,
    val state: ParcelableState,
    val predicateBuilder: String?,
) {

    suspend operator fun invoke(): Flow<Any?> {
        val data = generationRepository.graphqlClient.query(
            Android_RelatedGeneratedImagesQuery(
                mCaptureResultHandler.userId,
                Optional.Present(fileRepository),
                buildGenerationsBoolExp(
                    state,
                    // Without a cursor the listing starts from the current time
                    predicateBuilder ?: "now()",
                    generationRepository.generationFilters(),
                    emptyList(),
                ),
                true,
            ),
        ).toDataFlow(Android_RelatedGeneratedImagesQuery.Data::class, null, ResultMapper(18))
        // ContentParams gets mode 3 here, where UserGenerationsLoader passes 2, and a separate
        // catch handler code (12) is used.
        return ContentParams(data, data, generationRepository, mCaptureResultHandler, 3)
            .catch(CustomAspectRatio(3, null, 12))
    }
}
