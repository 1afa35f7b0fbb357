/*
 * Writes the single id variable of the upscale variation query as a non-null string.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUpscaleVariationQuery
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters

/** The variables adapter of [Android_GetUpscaleVariationQuery]. */
object Android_GetUpscaleVariationQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_GetUpscaleVariationQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
