/*
 * Writes the single id variable as a required string, so it is always present in the variables
 * object.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetInitImageDimensionsQuery
import app.json.JsonStreamWriter
import app.network.ScalarAdapterRegistry
import app.network.ValueAdapters

object Android_GetInitImageDimensionsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonStreamWriter,
        value: Android_GetInitImageDimensionsQuery,
        customScalarAdapters: ScalarAdapterRegistry,
        withDefaultValues: Boolean
    ) {
        writer.writeName("id")
        ValueAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
