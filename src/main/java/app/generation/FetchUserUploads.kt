/*
 * Fetches one page of the current user's init images that are not marked as inpainting, newest
 * first, and returns it as one RefreshState. The user is read first to fill the userId filter, and
 * the query runs on the uploader's graphqlClient through wrapFlowWithRetry. Only the first emitted
 * result is kept. It matches fetchUploadedVideos except for the table and the inpainting filter.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GetUserUploadsQuery
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.Init_images_bool_exp
import ai.leonardo.core.data.graphql.type.Init_images_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.common.wrapFlowWithRetry
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * offset and limit pass straight into the query; with offset 0 and limit 30 the 30 most recent
 * matching uploads are requested, and the next page starts at offset 30.
 */
suspend fun fetchUserUploads(
    importContext: MediaUploader, offset: Int, limit: Int
): RefreshState<UserUploadsResponse> {
    // Only the first emission of the user details is used; an exception thrown here reaches the
    // caller, because the catch below covers only the query flow.
    val user = importContext.imageProcessor.observeUserDetails(true)
        .first()
    // isInpainting equal to false keeps rows flagged as inpainting out of the page. Each filter is
    // wrapped in Optional.Present so that it is sent with the request.
    val query = Android_GetUserUploadsQuery(
        where = Optional.Present(
            Init_images_bool_exp(
                id = Optional.Present(
                    Bigint_comparison_exp(
                        _is_null = Optional.Present(
                            true
                        )
                    )
                ), userId = Optional.Present(
                    Uuid_comparison_exp(
                        _eq = Optional.Present(
                            user.userId
                        )
                    )
                ), isInpainting = Optional.Present(
                    Boolean_comparison_exp(
                        _eq = Optional.Present(
                            false
                        )
                    )
                )
            )
        ), offset = Optional.Present(
            offset
        ), limit = Optional.Present(
            limit
        ), orderBy = Optional.Present(
            listOf(
                Init_images_order_by(
                    createdAt = Optional.Present(
                        Order_by.desc
                    )
                )
            )
        )
    )


    // Success is typed as RefreshState so that catch can emit an Error into the same flow, and
    // first() ends collection after one value.
    return importContext.graphqlClient.executeQuery(query)
        .wrapFlowWithRetry()
        .map<_, RefreshState<UserUploadsResponse>> { response -> RefreshState.Success(response) }
        .catch { error -> emit(RefreshState.Error(error)) }
        .first()
}
