/*
 * Flow helpers of the user repository's requests: a flow built when it is collected (switchAll),
 * a response flow read as its data through a mapper (preData), and the signed-in user's id (the
 * Cognito user sub) that the user-details query is keyed by.
 */
package app.user

import app.auth.session.fetchAuthSession
import app.network.responseData
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.amplifyframework.core.Amplify
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** A flow that calls [block] when collected and emits everything the flow it returns emits. */
internal fun <T> switchAll(block: suspend () -> Flow<T>): Flow<T> = flow { emitAll(block()) }

/**
 * The data of each response of this flow (of type [class]) through [mapper]; a failed response
 * throws, through [errorMapper] when it maps the GraphQL error, as [responseData] does.
 */
internal fun <D : Operation.Data, R> Flow<ApolloResponse<D>>.preData(
    `class`: KClass<D>,
    errorMapper: ((Error) -> RuntimeException?)?,
    mapper: (D) -> R,
): Flow<R> = responseData(this, `class`, errorMapper, mapper)

/** The signed-in user's Cognito user sub, read from the current auth session. */
internal suspend fun currentUserSub(): String =
    checkNotNull((Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession).userSubResult.value) {
        "No user sub in the auth session"
    }
