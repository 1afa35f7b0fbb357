/*
 * Writes the single generatedImageId variable as a non-null string; it is always written, with
 * nothing optional to skip.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetImageUpscaleVariationsQuery
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters

object Android_GetImageUpscaleVariationsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_GetImageUpscaleVariationsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("generatedImageId")
        ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.generatedImageId)
    }
}
