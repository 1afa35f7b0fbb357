/*
 * Fetches one page of the current user's uploaded videos whose status is COMPLETE, newest first,
 * as a single RefreshState. The user details are read before the query is built because the userId
 * filter needs them. The query then runs on the uploader's graphqlClient, passes through
 * wrapFlowWithRetry, and only its first result is kept.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.String_comparison_exp
import ai.leonardo.core.data.graphql.type.Uploaded_media_bool_exp
import ai.leonardo.core.data.graphql.type.Uploaded_media_order_by
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.common.wrapFlowWithRetry
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * offset and limit are sent as given; with createdAt descending, offset 20 and limit 20 ask for
 * the 21st to 40th newest matching uploads.
 */
suspend fun fetchUploadedVideos(importContext: MediaUploader, offset: Int, limit: Int): RefreshState<UploadedVideosResponse> {
    // Suspends until observeUserDetails emits once and ignores later emissions; a failure here is
    // thrown to the caller, since it happens outside the catch below.
    val user = importContext.imageProcessor.observeUserDetails(true)
        .first()
    val query = Android_GetUploadedVideosQuery(
        where = Optional.Present(
            Uploaded_media_bool_exp(
                userId = Optional.Present(
                    Uuid_comparison_exp(
                        _eq = Optional.Present(
                            user.userId
                        )
                    )
                ),
                id = Optional.Present(
                    Bigint_comparison_exp(
                        _is_null = Optional.Present(
                            true
                        )
                    )
                ),
                status = Optional.Present(
                    String_comparison_exp(
                        _eq = Optional.Present("COMPLETE")
                    )
                )
            )
        ),
        offset = Optional.Present(
            offset
        ),
        limit = Optional.Present(
            limit
        ),
        orderBy = Optional.Present(
            listOf(
                Uploaded_media_order_by(
                    createdAt = Optional.Present(
                        Order_by.desc
                    ),
                )
            )
        ),
    )


    // The explicit map type lets catch emit RefreshState.Error beside Success; only failures from
    // the query or retry steps become Error.
    return importContext.graphqlClient.executeQuery(query)
        .wrapFlowWithRetry()
        .map<_, RefreshState<UploadedVideosResponse>> { response -> RefreshState.Success(response) }
        .catch { error -> emit(RefreshState.Error(error)) }
        .first()
}
