/*
 * Writes the custom models query's single variable, where, as JSON, and only when it is
 * Optional.Present. An absent filter leaves the name out, while Present(null) writes an explicit
 * null.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import ai.leonardo.core.data.graphql.type.adapter.Custom_models_bool_exp_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Android_GetCustomModelsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_GetCustomModelsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        if (value.`where` is Present) {
            writer.name("where")
            // From the inside out, the extension calls build the filter object adapter, a wrapper
            // that allows null, and one that unwraps Present.
            Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.`where`
            )
        }
    }
}
