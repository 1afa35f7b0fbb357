/*
 * Parses the JSON response of the blueprint-execution-status query into its typed tree and
 * serializes it back. The shape is four levels deep: Data holds blueprintExecutions, whose own
 * blueprintExecutions field is a list; each element wraps a single blueprintExecution, and that
 * innermost object carries akUUID and status. Each adapter reads fields by index into its own
 * RESPONSE_NAMES, passes nested objects to the adapter one level down, and throws through
 * missingField when a required field never appeared. Serialization walks the same path from the
 * top down and writes fields in a fixed order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionStatusesQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import ai.leonardo.core.data.graphql.type.adapter.BlueprintExecutionStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object Android_GetBlueprintExecutionStatusesQuery_ResponseAdapter {
  object Data : Adapter<Android_GetBlueprintExecutionStatusesQuery.Data> {
    /**
     * The key blueprintExecutions appears both here and one level down; each adapter matches names
     * only against its own list, so the two levels never mix.
     */
    val RESPONSE_NAMES: List<String> = listOf("blueprintExecutions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintExecutionStatusesQuery.Data {
      var blueprintExecutions: Android_GetBlueprintExecutionStatusesQuery.BlueprintExecutions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> blueprintExecutions = Adapters.obj(BlueprintExecutions).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintExecutionStatusesQuery.Data(
        blueprintExecutions = if (blueprintExecutions == null) {
              missingField(reader, "blueprintExecutions")
        } else {
            blueprintExecutions
        },
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintExecutionStatusesQuery.Data) {
      writer.name("blueprintExecutions")
      Adapters.obj(BlueprintExecutions).toJson(writer, customScalarAdapters, value.blueprintExecutions)
    }
  }

  object BlueprintExecutions : Adapter<Android_GetBlueprintExecutionStatusesQuery.BlueprintExecutions> {
    /**
     * Unlike the field of the same name in Data, this level's blueprintExecutions is a list, read
     * through Adapters.list around the per-element adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("blueprintExecutions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintExecutionStatusesQuery.BlueprintExecutions {
      var blueprintExecutions: List<Android_GetBlueprintExecutionStatusesQuery.BlueprintExecution>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is parsed by BlueprintExecution; an empty array gives an empty list
          // and passes the null check below.
          0 -> blueprintExecutions = Adapters.list(Adapters.obj(BlueprintExecution)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintExecutionStatusesQuery.BlueprintExecutions(
        blueprintExecutions = if (blueprintExecutions == null) {
              missingField(reader, "blueprintExecutions")
        } else {
            blueprintExecutions
        }
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintExecutionStatusesQuery.BlueprintExecutions) {
      writer.name("blueprintExecutions")
      Adapters.list(Adapters.obj(BlueprintExecution)).toJson(writer, customScalarAdapters, value.blueprintExecutions)
    }
  }

  /**
   * This is the list element. Its only field, blueprintExecution, is required, so a single element
   * lacking it makes the whole parse throw.
   */
  object BlueprintExecution : Adapter<Android_GetBlueprintExecutionStatusesQuery.BlueprintExecution> {
    val RESPONSE_NAMES: List<String> = listOf("blueprintExecution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintExecutionStatusesQuery.BlueprintExecution {
      var blueprintExecution: Android_GetBlueprintExecutionStatusesQuery.BlueprintExecution1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> blueprintExecution = Adapters.obj(BlueprintExecution1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintExecutionStatusesQuery.BlueprintExecution(
        blueprintExecution = if (blueprintExecution == null) {
              missingField(reader, "blueprintExecution")
        } else {
            blueprintExecution
        }
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintExecutionStatusesQuery.BlueprintExecution) {
      writer.name("blueprintExecution")
      Adapters.obj(BlueprintExecution1).toJson(writer, customScalarAdapters, value.blueprintExecution)
    }
  }

  object BlueprintExecution1 : Adapter<Android_GetBlueprintExecutionStatusesQuery.BlueprintExecution1> {
    /**
     * Index 0 is akUUID and index 1 is status; reordering this list without also changing the when
     * branches would swap the two fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("akUUID", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintExecutionStatusesQuery.BlueprintExecution1 {
      var akUUID: String? = null
      var status: BlueprintExecutionStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> akUUID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // status is read by BlueprintExecutionStatus_ResponseAdapter directly, not through
          // Adapters; below, only a missing status key is checked, not its value.
          1 -> status = BlueprintExecutionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintExecutionStatusesQuery.BlueprintExecution1(
        akUUID = if (akUUID == null) {
              // Example: for {"status": ...} with no akUUID, akUUID stays null, so missingField
              // throws here before status is even looked at.
              missingField(reader, "akUUID")
        } else {
            akUUID
        },
        status = if (status == null) {
              missingField(reader, "status")
        } else {
            status
        }
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintExecutionStatusesQuery.BlueprintExecution1) {
      // Output order is fixed as akUUID then status, regardless of the order they arrived in.
      writer.name("akUUID")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
      writer.name("status")
      BlueprintExecutionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
