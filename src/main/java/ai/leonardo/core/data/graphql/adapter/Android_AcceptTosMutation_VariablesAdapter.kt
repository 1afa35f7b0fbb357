/*
 * Writes the variables of the acceptTOS mutation as a single hash key holding the mutation's hash
 * string. Only the name and value are written, so the caller must already have an object open.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_AcceptTosMutation
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object Android_AcceptTosMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_AcceptTosMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("hash")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.hash)
    }
}
