/*
 * Small helpers for the GraphQL calls' results: the exception to throw for a failed response,
 * a call's data as a flow, a warning logged through Timber, and a failure thrown again.
 */
package app.util2

import app.blueprints.ScriptUtils
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import errors.toAppException
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * The exception to throw for a response's transport [error]: the app's exception, as the other
 * response collectors throw it (an AppException or a cancellation as it is, anything else wrapped).
 */
fun mapApolloException(error: Throwable): Throwable = toAppException(error)

/**
 * The data of each response of this call, as [ResultUtils.responseFlow] gives it: a failed
 * response throws its exception, passed through [mapError].
 */
fun <D : Operation.Data> ApolloCall<D>.asResultFlow(
    dataClass: KClass<D>,
    tag: Any?,
    mapError: (Throwable) -> Throwable,
): Flow<D?> = ResultUtils.responseFlow(toFlow(), dataClass, tag, mapError)

/** Logs [message] as a warning through Timber. */
fun Timber.Forest.logWarning(message: String) {
    w(message)
}

/** Throws [error] again, as a mapping step's failure: [ScriptUtils.rethrow]. */
fun rethrow(error: Throwable): Nothing = ScriptUtils.rethrow(error)
