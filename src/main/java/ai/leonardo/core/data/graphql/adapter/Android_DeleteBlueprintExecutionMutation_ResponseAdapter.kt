/*
 * Maps the delete-blueprint-execution mutation's response to and from
 * Android_DeleteBlueprintExecutionMutation.Data. Reading descends from the
 * "deleteBlueprintExecution" object into the nested DeleteBlueprintExecution adapter, which reads
 * the "success" Boolean. Writing emits the same nesting in the same order. The two adapters share
 * no state beyond their constant name lists.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteBlueprintExecutionMutation
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField

object Android_DeleteBlueprintExecutionMutation_ResponseAdapter {
  object Data: a_2<Android_DeleteBlueprintExecutionMutation.Data> {
    /**
     * Index 0 from the reader corresponds to "deleteBlueprintExecution", the only name listed, and
     * it is the only case the loop below handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("deleteBlueprintExecution")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_DeleteBlueprintExecutionMutation.Data {
      var _deleteBlueprintExecution:
          Android_DeleteBlueprintExecutionMutation.DeleteBlueprintExecution? = null

      while (true) {
        // The nested object goes through c_2.c with the DeleteBlueprintExecution adapter below. If
        // the key repeats, the last value read wins.
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _deleteBlueprintExecution =
              c_2.c(DeleteBlueprintExecution, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The field is non-null in Data, so when no value was read, the reader and the field name go
      // to b_2.B instead of null.
      return Android_DeleteBlueprintExecutionMutation.Data(
        deleteBlueprintExecution = _deleteBlueprintExecution ?: missingField(reader, "deleteBlueprintExecution")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2,
        value: Android_DeleteBlueprintExecutionMutation.Data) {
      writer.d0("deleteBlueprintExecution")
      c_2.c(DeleteBlueprintExecution, false).toJson(writer, customScalarAdapters,
          value.deleteBlueprintExecution)
    }
  }

  object DeleteBlueprintExecution:
      a_2<Android_DeleteBlueprintExecutionMutation.DeleteBlueprintExecution> {
    /**
     * "success" is index 0, the only branch the inner loop accepts before it breaks.
     */
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_DeleteBlueprintExecutionMutation.DeleteBlueprintExecution {
      var _success: Boolean? = null

      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _success = c_2.d.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in Data, an absent "success" falls back to b_2.B because the constructor takes a
      // non-null Boolean.
      return Android_DeleteBlueprintExecutionMutation.DeleteBlueprintExecution(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2,
        value: Android_DeleteBlueprintExecutionMutation.DeleteBlueprintExecution) {
      writer.d0("success")
      c_2.d.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
