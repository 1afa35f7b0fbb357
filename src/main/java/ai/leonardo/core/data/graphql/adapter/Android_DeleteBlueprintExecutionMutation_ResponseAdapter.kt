/*
 * Maps the delete-blueprint-execution mutation's response to and from
 * Android_DeleteBlueprintExecutionMutation.Data. Reading descends from the
 * "deleteBlueprintExecution" object into the nested DeleteBlueprintExecution adapter, which reads
 * the "success" Boolean. Writing emits the same nesting in the same order. The two adapters share
 * no state beyond their constant name lists.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteBlueprintExecutionMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object Android_DeleteBlueprintExecutionMutation_ResponseAdapter {
  object Data: Adapter<Android_DeleteBlueprintExecutionMutation.Data> {
    /**
     * Index 0 from the reader corresponds to "deleteBlueprintExecution", the only name listed, and
     * it is the only case the loop below handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("deleteBlueprintExecution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_DeleteBlueprintExecutionMutation.Data {
      var _deleteBlueprintExecution:
          Android_DeleteBlueprintExecutionMutation.DeleteBlueprintExecution? = null

      while (true) {
        // The nested object goes through DoubleAdapter with the DeleteBlueprintExecution adapter below. If
        // the key repeats, the last value read wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteBlueprintExecution =
              DeleteBlueprintExecution.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The field is non-null in Data, so when no value was read, the reader and the field name go
      // to b_2.B instead of null.
      return Android_DeleteBlueprintExecutionMutation.Data(
        deleteBlueprintExecution = _deleteBlueprintExecution ?: missingField(reader, "deleteBlueprintExecution")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Android_DeleteBlueprintExecutionMutation.Data) {
      writer.name("deleteBlueprintExecution")
      DeleteBlueprintExecution.obj(false).toJson(writer, customScalarAdapters,
          value.deleteBlueprintExecution)
    }
  }

  object DeleteBlueprintExecution:
      Adapter<Android_DeleteBlueprintExecutionMutation.DeleteBlueprintExecution> {
    /**
     * "success" is index 0, the only branch the inner loop accepts before it breaks.
     */
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_DeleteBlueprintExecutionMutation.DeleteBlueprintExecution {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in Data, an absent "success" falls back to b_2.B because the constructor takes a
      // non-null Boolean.
      return Android_DeleteBlueprintExecutionMutation.DeleteBlueprintExecution(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Android_DeleteBlueprintExecutionMutation.DeleteBlueprintExecution) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
