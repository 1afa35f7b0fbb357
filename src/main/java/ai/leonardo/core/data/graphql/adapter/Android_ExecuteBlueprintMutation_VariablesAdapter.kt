/*
 * Writes the execute-blueprint variables as named JSON entries: the blueprintVersionId string
 * first, then the input object, which ExecuteBlueprintInput_InputAdapter serializes through DoubleAdapter.
 * Both entries are always written, in this order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import ai.leonardo.core.data.graphql.type.adapter.ExecuteBlueprintInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object Android_ExecuteBlueprintMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: Android_ExecuteBlueprintMutation, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("blueprintVersionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.blueprintVersionId)
        writer.name("input")
        ExecuteBlueprintInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
}
