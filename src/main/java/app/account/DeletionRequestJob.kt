/*
 * Loads the account's pending deletion request over GraphQL and maps it to an
 * AccountDeletionRequest, or to null when there is none. The delete-account mutation runs first,
 * in onStart.
 */
package app.account

import ai.leonardo.core.data.graphql.Android_GetAccountDeletionRequestQuery
import android.support.v4.media.session.t
import app.model2.DateFormats
import app.payment.AccountDeletionRequest
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class DeletionRequestJob(
    private val repository: UserRepository,
) {
    fun run() =
        repository.graphqlClient
            .query(
                Android_GetAccountDeletionRequestQuery(),
            ).mapErrorToException()
            .map { response ->
                response.exception?.let { throw it.toAppException() }
                // A GraphQL error is rethrown first as an AppException, so this line only throws
                // when there is no error and also no data.
                val data = response.data
                    ?: throw IllegalStateException("Response data is null: $response")
                runCatching {
                    val deletionRequest = data.getAccountDeletionRequest
                    // Without requestedAt there is no pending request, and the whole block yields
                    // null instead of a request object.
                    val requestedAt = deletionRequest.requestedAt?.let { requestedAt ->
                        requestedAt.t(listOf(DateFormats.defaultFormat))
                    } ?: return@runCatching null
                    // initiateAt may stay null even when requestedAt is set.
                    val initiateAt = deletionRequest.initiateAt?.let { initiateAt ->
                        initiateAt.t(listOf(DateFormats.defaultFormat))
                    }
                    val isGracePeriodWaived = deletionRequest.isGracePeriodWaived
                    AccountDeletionRequest(
                        requestedAt = requestedAt,
                        initiateAt = initiateAt,
                        isGracePeriodWaived = isGracePeriodWaived,
                    )
                }.getOrElse {
                    // Any failure in the block, such as a date that cannot be parsed, is rethrown
                    // through rethrowAsAppException.
                    rethrowAsAppException(it)
                }
            }
            .rethrow()
            .onStart {
                // The deletion mutation is collected to completion before the query starts, so
                // every collection of this flow sends the delete request again.
                repository.deleteAccountJob.run()
                    .collect()
            }
}
