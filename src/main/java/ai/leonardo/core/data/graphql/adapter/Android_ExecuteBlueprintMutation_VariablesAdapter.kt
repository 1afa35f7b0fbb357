/*
 * Writes the execute-blueprint variables as named JSON entries: the blueprintVersionId string
 * first, then the input object, which ExecuteBlueprintInput_InputAdapter serializes through c_2.c.
 * Both entries are always written, in this order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import ai.leonardo.core.data.graphql.type.adapter.ExecuteBlueprintInput_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_ExecuteBlueprintMutation_VariablesAdapter {
    fun serializeVariables(writer: g_2, value: Android_ExecuteBlueprintMutation, customScalarAdapters: m_2, withDefaults: Boolean) {
        writer.d0("blueprintVersionId")
        c_2.a.toJson(writer, customScalarAdapters, value.blueprintVersionId)
        writer.d0("input")
        c_2.c(ExecuteBlueprintInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
    }
}
