/*
 * The retry wrapper that the GraphQL jobs put around an operation's response flow: a network
 * failure runs the operation again, a few times with a growing pause, before the failure goes on;
 * the data forms then unwrap each response's data and map it. The call shapes the callers use
 * (no argument, the data mapper with an optional failure callback, the same with the data class in
 * front, and the receiver-first forms) are overloads of one implementation.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.common

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.IOException
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen

/**
 * How many times a failed operation runs again. The callers give no count; this build's choice.
 */
private const val MAX_RETRIES = 3

/** The pause before the first retry, doubled before each further one (1 s, 2 s, 4 s). */
private const val FIRST_RETRY_DELAY_MS = 1_000L

/**
 * Carries a response whose exception is a network failure through the retry, so that the last
 * such response can still be emitted once the retries are used up.
 */
private class FailedResponse(val response: Any?, cause: Throwable) : Exception(cause)

/** True for a failure that running the operation again may mend: no network, a broken connection. */
private fun Throwable.isNetworkFailure(): Boolean = this is ApolloNetworkException || this is IOException

/**
 * This flow, run again after a network failure (a thrown one, or a response that carries one) up
 * to [MAX_RETRIES] times; once the retries are used up, a failed response is emitted as it came
 * and a thrown failure goes on downstream. Other failures are not retried.
 */
fun <T> Flow<T>.wrapFlowWithRetry(): Flow<T> =
    map { value ->
        val failure = (value as? ApolloResponse<*>)?.exception
        if (failure != null && failure.isNetworkFailure()) throw FailedResponse(value, failure)
        value
    }.retryWhen { cause, attempt ->
        val failure = (cause as? FailedResponse)?.cause ?: cause
        val retry = failure.isNetworkFailure() && attempt < MAX_RETRIES
        if (retry) delay(FIRST_RETRY_DELAY_MS shl attempt.toInt())
        retry
    }.catch { cause ->
        @Suppress("UNCHECKED_CAST")
        if (cause is FailedResponse) emit(cause.response as T) else throw cause
    }

/**
 * The operation's responses with retries ([wrapFlowWithRetry]), each unwrapped to its data and
 * mapped by [dataTransform]. A response without data (errors, or a failure left after the
 * retries) throws; [onError], when given, is told of that failure first.
 */
fun <D : Operation.Data, R> Flow<ApolloResponse<D>>.wrapFlowWithRetry(
    onError: (suspend (Throwable) -> Unit)? = null,
    dataTransform: (D) -> R,
): Flow<R> =
    wrapFlowWithRetry()
        .map { response -> dataTransform(response.dataOrThrow()) }
        .catch { cause ->
            onError?.invoke(cause)
            throw cause
        }

/**
 * The same as the data form above, in the shape that names the operation's [dataClass] first (the
 * form the lowered callers use).
 */
fun <D : Operation.Data, R> Flow<ApolloResponse<D>>.wrapFlowWithRetry(
    @Suppress("UNUSED_PARAMETER") dataClass: KClass<D>,
    onError: (suspend (Throwable) -> Unit)?,
    dataTransform: (D) -> R,
): Flow<R> = wrapFlowWithRetry(onError, dataTransform)

/** [flow] with retries: the receiver-first form of [wrapFlowWithRetry]. */
@JvmName("wrapFlowWithRetryOf")
fun <T> wrapFlowWithRetry(flow: Flow<T>): Flow<T> = flow.wrapFlowWithRetry()

/** The responses of [call] with retries: each retry runs the call again. */
fun <D : Operation.Data> wrapFlowWithRetry(call: ApolloCall<D>): Flow<ApolloResponse<D>> =
    call.toFlow().wrapFlowWithRetry()

/** The receiver-first form of the data form that names the operation's [dataClass]. */
@JvmName("wrapFlowWithRetryOf")
fun <D : Operation.Data, R> wrapFlowWithRetry(
    flow: Flow<ApolloResponse<D>>,
    dataClass: KClass<D>,
    onError: (suspend (Throwable) -> Unit)?,
    dataTransform: (D) -> R,
): Flow<R> = flow.wrapFlowWithRetry(dataClass, onError, dataTransform)
