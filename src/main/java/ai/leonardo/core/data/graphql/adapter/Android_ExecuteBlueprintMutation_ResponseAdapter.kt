/*
 * Reads and writes the execute-blueprint mutation result: a root object holding one nested object
 * whose only field is akUUID. Data passes its field to ExecuteBlueprint through c_2.c. Both parse
 * by looping over the keys until the reader returns no matching branch, then require that the
 * value was seen.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object Android_ExecuteBlueprintMutation_ResponseAdapter {
    object Data : a_2<Android_ExecuteBlueprintMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("executeBlueprint")
        override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_ExecuteBlueprintMutation.Data) {
            writer.d0("executeBlueprint")
            c_2.c(ExecuteBlueprint, false).toJson(writer, customScalarAdapters, value.executeBlueprint)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_ExecuteBlueprintMutation.Data {
            // Starts null so that a response without executeBlueprint can be told apart from one
            // that carried it.
            var _executeBlueprint: Android_ExecuteBlueprintMutation.ExecuteBlueprint? = null
            while (true) {
                when (reader.F0(RESPONSE_NAMES)) {
                    0 -> _executeBlueprint = c_2.c(ExecuteBlueprint, false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Android_ExecuteBlueprintMutation.Data(executeBlueprint = _executeBlueprint ?: missingField(reader, "executeBlueprint"))
        }
    }

    /**
     * Converts the nested object, which carries only the akUUID string.
     */
    object ExecuteBlueprint : a_2<Android_ExecuteBlueprintMutation.ExecuteBlueprint> {
        val RESPONSE_NAMES: List<String> = listOf("akUUID")
        override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_ExecuteBlueprintMutation.ExecuteBlueprint) {
            writer.d0("akUUID")
            c_2.a.toJson(writer, customScalarAdapters, value.akUUID)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_ExecuteBlueprintMutation.ExecuteBlueprint {
            var _akUUID: String? = null
            while (true) {
                when (reader.F0(RESPONSE_NAMES)) {
                    0 -> _akUUID = c_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // When no akUUID key was read, b_2.B gets the reader and the field name instead of a
            // value.
            return Android_ExecuteBlueprintMutation.ExecuteBlueprint(akUUID = _akUUID ?: missingField(reader, "akUUID"))
        }
    }
}
