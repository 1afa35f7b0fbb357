/*
 * Writes the single generatedImageId variable as a non-null string; it is always written, with
 * nothing optional to skip.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetImageUpscaleVariationsQuery
import com.apollographql.apollo.api.json.JsonWriter as JsonStreamWriter
import com.apollographql.apollo.api.CustomScalarAdapters as ScalarAdapterRegistry
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as ValueAdapters

object Android_GetImageUpscaleVariationsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonStreamWriter,
        value: Android_GetImageUpscaleVariationsQuery,
        customScalarAdapters: ScalarAdapterRegistry,
        withDefaultValues: Boolean
    ) {
        writer.name("generatedImageId")
        ValueAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.generatedImageId)
    }
}
