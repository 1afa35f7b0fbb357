/*
 * Reads and writes the execute-blueprint mutation result: a root object holding one nested object
 * whose only field is akUUID. Data passes its field to ExecuteBlueprint through DoubleAdapter. Both parse
 * by looping over the keys until the reader returns no matching branch, then require that the
 * value was seen.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object Android_ExecuteBlueprintMutation_ResponseAdapter {
    object Data : Adapter<Android_ExecuteBlueprintMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("executeBlueprint")
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_ExecuteBlueprintMutation.Data) {
            writer.name("executeBlueprint")
            ExecuteBlueprint.obj(false).toJson(writer, customScalarAdapters, value.executeBlueprint)
        }

        override fun fromJson(reader: vn.f_2, customScalarAdapters: CustomScalarAdapters): Android_ExecuteBlueprintMutation.Data {
            // Starts null so that a response without executeBlueprint can be told apart from one
            // that carried it.
            var _executeBlueprint: Android_ExecuteBlueprintMutation.ExecuteBlueprint? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _executeBlueprint = ExecuteBlueprint.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Android_ExecuteBlueprintMutation.Data(executeBlueprint = _executeBlueprint ?: missingField(reader, "executeBlueprint"))
        }
    }

    /**
     * Converts the nested object, which carries only the akUUID string.
     */
    object ExecuteBlueprint : Adapter<Android_ExecuteBlueprintMutation.ExecuteBlueprint> {
        val RESPONSE_NAMES: List<String> = listOf("akUUID")
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_ExecuteBlueprintMutation.ExecuteBlueprint) {
            writer.name("akUUID")
            StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
        }

        override fun fromJson(reader: vn.f_2, customScalarAdapters: CustomScalarAdapters): Android_ExecuteBlueprintMutation.ExecuteBlueprint {
            var _akUUID: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _akUUID = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // When no akUUID key was read, b_2.B gets the reader and the field name instead of a
            // value.
            return Android_ExecuteBlueprintMutation.ExecuteBlueprint(akUUID = _akUUID ?: missingField(reader, "akUUID"))
        }
    }
}
