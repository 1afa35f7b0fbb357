package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Converts between BlueprintExecutionStatus and its rawValue in both directions.
 */
public object BlueprintExecutionStatus_ResponseAdapter : Adapter<BlueprintExecutionStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlueprintExecutionStatus {
    val rawValue = reader.nextString()!!
    return BlueprintExecutionStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintExecutionStatus,
  ) {
    // Writes rawValue, the same form that fromJson hands to safeValueOf, so both directions agree.
    writer.value(value.rawValue)
  }
}
