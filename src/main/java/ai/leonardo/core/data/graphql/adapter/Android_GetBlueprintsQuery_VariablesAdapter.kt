package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import ai.leonardo.core.data.graphql.type.adapter.BlueprintFilterInput_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.BlueprintOrderByInput_InputAdapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonWriter

/**
 * Writes the query's variables in the order after, first, orderBy, where. Each one is written only
 * if it is set.
 */
object Android_GetBlueprintsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_GetBlueprintsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Only Present values are written, and an absent variable leaves out the key entirely.
        // Present(null) instead writes an explicit null through the nullable adapter.
        if (value.after is Present) {
            writer.name("after")
            Adapters.present(Adapters.NullableStringAdapter) .toJson(writer, customScalarAdapters, (value.after as Present))
        }
        if (value.first is Present) {
            writer.name("first")
            Adapters.present(
                Adapters.NullableIntAdapter) .toJson(writer, customScalarAdapters, (value.first as Present))
        }
        if (value.orderBy is Present) {

            writer.name("orderBy")
            Adapters.present(
                Adapters.nullable(Adapters.obj(BlueprintOrderByInput_InputAdapter, false))
            )
                .toJson(writer, customScalarAdapters, (value.orderBy as Present))
        }
        if (value.`where` is Present) {
            writer.name("where")
            Adapters.present(
                Adapters.nullable(Adapters.obj(BlueprintFilterInput_InputAdapter, false))
            )
                .toJson(writer, customScalarAdapters, (value.`where` as Present))
        }
    }
}
