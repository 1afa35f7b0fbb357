package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Converts between BlueprintExecutionGenerationStatus and its rawValue in both directions.
 */
public object BlueprintExecutionGenerationStatus_ResponseAdapter :
    Adapter<BlueprintExecutionGenerationStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlueprintExecutionGenerationStatus {
    val rawValue = reader.nextString()!!
    return BlueprintExecutionGenerationStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintExecutionGenerationStatus,
  ) {
    // Writes rawValue, the same form that fromJson hands to safeValueOf, so output and input share
    // one representation.
    writer.value(value.rawValue)
  }
}
