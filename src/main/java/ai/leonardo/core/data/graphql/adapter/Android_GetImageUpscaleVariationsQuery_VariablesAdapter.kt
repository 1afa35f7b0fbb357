/*
 * Writes the single generatedImageId variable as a non-null string; it is always written, with
 * nothing optional to skip.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetImageUpscaleVariationsQuery
import app.json.JsonStreamWriter
import app.network.ScalarAdapterRegistry
import app.network.ValueAdapters

object Android_GetImageUpscaleVariationsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonStreamWriter,
        value: Android_GetImageUpscaleVariationsQuery,
        customScalarAdapters: ScalarAdapterRegistry,
        withDefaultValues: Boolean
    ) {
        writer.writeName("generatedImageId")
        ValueAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.generatedImageId)
    }
}
