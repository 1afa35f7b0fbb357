/*
 * The outline class that the shrinker merged Result's failure check (ResultKt.throwOnFailure)
 * into, beside the GraphQL response-to-data flow and the JSON-pointer number lookups that the
 * token-cost modifiers use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloGraphQLException
import io.sentry.config.a_2
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonElement

/**
 * Static helpers shared by coroutine bodies, repositories and the token-cost modifiers.
 */
object ResultUtils {

    /** Throws the exception that [result] holds when it is a failed Result; else does nothing. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Result<Any?>(result).throwOnFailure()
    }

    /** Same as [throwOnFailure]. */
    @JvmStatic
    fun throwIfFailure(result: Any?) = throwOnFailure(result)

    /** Same as [throwOnFailure]. */
    @JvmStatic
    fun checkResult(result: Any?) = throwOnFailure(result)

    /**
     * The data of each response of [response]: a response that failed or carries GraphQL errors
     * throws the exception, passed through [mapError]. [dataClass] and [tag] name the expected
     * data for the callers.
     */
    @JvmStatic
    fun <D : Operation.Data> responseFlow(
        response: Flow<ApolloResponse<D>>,
        dataClass: KClass<D>,
        tag: Any?,
        mapError: (Throwable) -> Throwable,
    ): Flow<D?> = response.map { item ->
        item.exception?.let { throw mapError(it) }
        val errors = item.errors
        if (!errors.isNullOrEmpty()) throw mapError(ApolloGraphQLException(errors))
        item.data
    }

    /**
     * The number at [pointer] (an absolute JSON pointer or a "#/..." fragment) inside [element],
     * or null when nothing is there or the value is not a number.
     */
    @JvmStatic
    fun resolveNumber(element: JsonElement, pointer: String): Double? = a_2.e(element, pointer)

    /** The number at the absolute JSON pointer [pointer] inside [element], or null. */
    @JvmStatic
    fun resolveAbsolute(element: JsonElement, pointer: String): Double? = a_2.d(element, pointer)
}
