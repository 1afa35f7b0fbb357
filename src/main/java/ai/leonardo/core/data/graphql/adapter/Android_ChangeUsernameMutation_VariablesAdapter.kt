/*
 * Writes the variables of the changeUsername mutation as a single username key holding the
 * requested string. Only the name and value are written, so the caller must already have an object
 * open.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ChangeUsernameMutation
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object Android_ChangeUsernameMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_ChangeUsernameMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("username")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
}
