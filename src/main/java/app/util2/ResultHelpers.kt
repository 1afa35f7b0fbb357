/*
 * The outline class that the shrinker merged Result's failure check (ResultKt.throwOnFailure)
 * into, beside Apollo's response parsing; callers reach it by its short name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package app.util2

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.parseResponse
import java.util.UUID

/**
 * Static helpers kept under the short name their callers use: the check that a coroutine's
 * resumed result is no failure, and the parsing of an operation's JSON response.
 */
object c0_2 {

    /** Throws the exception that [result] holds when it is a failed Result; else does nothing. */
    @JvmStatic
    fun A(result: Any?) {
        Result<Any?>(result).throwOnFailure()
    }

    /**
     * The response of [operation] read from [jsonReader], tagged with [requestUuid] (a new one
     * when null); [deferredFragmentIds] names the deferred fragments received so far.
     */
    @JvmStatic
    fun <D : Operation.Data> B(
        jsonReader: JsonReader,
        operation: Operation<D>,
        requestUuid: UUID?,
        customScalarAdapters: CustomScalarAdapters,
        deferredFragmentIds: Set<DeferredFragmentIdentifier>?,
    ): ApolloResponse<D> = operation.parseResponse(jsonReader, requestUuid, customScalarAdapters, deferredFragmentIds)
}
