package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import ai.leonardo.core.data.graphql.type.adapter.BlueprintFilterInput_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.BlueprintOrderByInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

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
            NullableStringAdapter.present() .toJson(writer, customScalarAdapters, (value.after))
        }
        if (value.first is Present) {
            writer.name("first")
            NullableIntAdapter.present() .toJson(writer, customScalarAdapters, (value.first))
        }
        if (value.orderBy is Present) {

            writer.name("orderBy")
            BlueprintOrderByInput_InputAdapter.obj(false).nullable().present()
                .toJson(writer, customScalarAdapters, (value.orderBy))
        }
        if (value.`where` is Present) {
            writer.name("where")
            BlueprintFilterInput_InputAdapter.obj(false).nullable().present()
                .toJson(writer, customScalarAdapters, (value.`where`))
        }
    }
}
