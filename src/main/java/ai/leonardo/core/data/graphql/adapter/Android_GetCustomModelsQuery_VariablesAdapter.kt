package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import ai.leonardo.core.data.graphql.type.adapter.Custom_models_bool_exp_InputAdapter
import graphql.GraphQlHelpers
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonWriter

/**
 * Writes the single where variable for the custom models query.
 */
object Android_GetCustomModelsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_GetCustomModelsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The where key is written only when the variable is Present. Otherwise it is left out of
        // the variables altogether.
        if (value.`where` is Present) {
            writer.name("where")
            GraphQlHelpers.custom_models_bool_exp(
                Custom_models_bool_exp_InputAdapter,
                false
            ).toJson(
                writer,
                customScalarAdapters,
                (value.`where` as Present)
            )
        }
    }
}
