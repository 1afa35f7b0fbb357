/*
 * Writes the single id variable as a required string, so it is always present in the variables
 * object.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetInitImageDimensionsQuery
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters

object Android_GetInitImageDimensionsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_GetInitImageDimensionsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
