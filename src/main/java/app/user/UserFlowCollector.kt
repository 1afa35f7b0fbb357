/*
 * Maps Apollo responses into app values between an upstream collect and the downstream collector,
 * one response per emit, with mode choosing the mapping. Mode 0 builds an AccountDeletionRequest,
 * parsing its timestamps with the ISO millisecond-offset format. Other modes build user details,
 * store them in the repository's user state, and sign out when no user is returned. Failures
 * raised during mapping go through reportAndThrow.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_CurrentUserDetailsQuery
import ai.leonardo.core.data.graphql.Android_GetAccountDeletionRequestQuery
import errors.rethrowAsAppException as reportAndThrow
import errors.toAppException as toErrorResult
import app.config.DateFormats
import app.payment.AccountDeletionRequest
import app.interop.AppUtils
import com.amplifyframework.core.Amplify
import app.auth.session.signOut
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// mode 0 maps an account deletion request response, any other mode a current user details response
class UserFlowCollector(
    private val downstream: FlowCollector<Any?>,
    upstream: Flow<*>,
    private val repository: UserRepository,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val response = value as ApolloResponse<*>

                // These checks run before runCatching: a response exception is converted by
                // toErrorResult and thrown, and missing data throws IllegalStateException, so
                // neither passes through reportAndThrow.
                response.exception?.let {
                    throw toErrorResult(it)
                }

                val data = response.data
                    ?: throw IllegalStateException("Response data is null: $response")


                val result = runCatching {
                    val raw =
                        (data as Android_GetAccountDeletionRequestQuery.Data)
                            .getAccountDeletionRequest

                    val requestedAt = raw.requestedAt?.let {
                        AppUtils.parseDateTime(
                            it,
                            listOf(DateFormats.isoMillisOffsetFormat)
                        )
                    }

                    // A missing requestedAt makes the whole result null, so null is emitted even
                    // when initiateAt is set; a missing initiateAt only leaves that field null.
                    requestedAt?.let {
                        AccountDeletionRequest(
                            requestedAt = it,
                            initiateAt = raw.initiateAt?.let { it2 ->
                                AppUtils.parseDateTime(
                                    it2,
                                    listOf(DateFormats.isoMillisOffsetFormat)
                                )
                            },
                            isGracePeriodWaived = raw.isGracePeriodWaived,
                        )
                    }
                }

                result.exceptionOrNull()?.let { 
                    reportAndThrow(it) 
                }
                
                downstream.emit(result.getOrNull())
            }

            else -> {
                val result = runCatching {
                    // Here the cast sits inside runCatching, so a value that is not an
                    // ApolloResponse is reported through reportAndThrow instead of escaping
                    // directly.
                    val user = (value as ApolloResponse<*>)
                        .data
                        .let { it as Android_CurrentUserDetailsQuery.Data? }

                    if (user == null || user.users.isEmpty()) {
                        Timber.tag("UserRepositoryImpl")
                            .w("User not found, signing out")
                        // Null data or an empty users list signs the user out before failing, and
                        // that failure is reported like any other.
                        Amplify.Auth.signOut()
                        throw IllegalStateException("No user found")
                    }

                    // The repository state receives the new details before the downstream
                    // collector does.
                    with(UserRepository.Companion) { user.toUserDetails() }
                        .also { repository.userMutableState.emit(it) }
                }

                result.exceptionOrNull()?.let { 
                    reportAndThrow(it) 
                }
                
                downstream.emit(result.getOrNull())
            }
        }
    }
}
