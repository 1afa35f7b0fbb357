/*
 * Writes the blueprints query's variables as JSON, emitting each of after, first, orderBy and
 * where only when the caller set it. An Optional.Present value, even one holding null, is written
 * under its name, while an absent value leaves the name out entirely. The server can therefore
 * tell an unset variable from an explicit null.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import ai.leonardo.core.data.graphql.type.adapter.BlueprintFilterInput_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.BlueprintOrderByInput_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter

object Android_GetBlueprintsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_GetBlueprintsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        if (value.after is Present) {
            writer.name("after")
            Adapters.present(Adapters.NullableStringAdapter) .toJson(writer, customScalarAdapters, value.after)
        }
        if (value.first is Present) {
            writer.name("first")
            Adapters.present(
                Adapters.NullableIntAdapter) .toJson(writer, customScalarAdapters, value.first)
        }
        if (value.orderBy is Present) {

            writer.name("orderBy")
            // orderBy and where are input objects, so their adapters are layered: obj writes the
            // object, nullable allows null inside Present, and present unwraps the Optional.
            Adapters.present(
                Adapters.nullable(Adapters.obj(BlueprintOrderByInput_InputAdapter, false))
            )
                .toJson(writer, customScalarAdapters, value.orderBy)
        }
        if (value.`where` is Present) {
            writer.name("where")
            Adapters.present(
                Adapters.nullable(Adapters.obj(BlueprintFilterInput_InputAdapter, false))
            )
                .toJson(writer, customScalarAdapters, value.`where`)
        }
    }
}
