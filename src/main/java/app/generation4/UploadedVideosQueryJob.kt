/*
 * Loads one page of uploaded videos for the user named in the plan details, newest first. It first
 * takes one value from the polling helper's plan flow to learn the user id. It then runs the query
 * with that id and the page's offset and limit through the GraphQL client. The flow passes through
 * the shared error handler, exceptions are logged, and the first result is returned.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.String_comparison_exp
import ai.leonardo.core.data.graphql.type.Uploaded_media_bool_exp
import ai.leonardo.core.data.graphql.type.Uploaded_media_order_by
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.graphql.handleGraphQLErrors
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * offset and limit go straight into the query. With a zero-based page number n and page size
 * limit, the offset is n*limit; for example, the third page of 20 items uses offset 40.
 */
class UploadedVideosQueryJob(private val state: MediaUploader, private val offset: Int, private val limit: Int) {
    /**
     * fetchPlan(true).first() suspends until the plan flow emits once, and only its userId is used
     * afterwards.
     */
    suspend operator fun invoke(scope: CoroutineScope) = state.pollingHelper.fetchPlan(true).first().let { details ->
        state.graphqlClient
            .execute(
                Android_GetUploadedVideosQuery(
                    Optional.Present(
                        Uploaded_media_bool_exp(
                            user_id = Optional.Present(
                                Uuid_comparison_exp(
                                    _eq = Optional.Present(details.userId)
                                )
                            ),
                            status = Optional.Present(
                                String_comparison_exp(
                                    _eq = Optional.Present("COMPLETE")
                                )
                            ),
                            unregistered = Optional.Present(
                                Bigint_comparison_exp(
                                    _is_null = Optional.Present(true)
                                )
                            )
                        )
                    ),
                    Optional.Present(offset),
                    Optional.Present(limit),
                    Optional.Present(
                        listOf(
                            Uploaded_media_order_by(
                                created_at = Optional.Present(Order_by.desc)
                            )
                        )
                    )
                )
            )
            .handleGraphQLErrors(Android_GetUploadedVideosQuery.Data::class, null) { it }
            .map { it }
            .catch { Timber.e(it) }
            .first()
    }
}
