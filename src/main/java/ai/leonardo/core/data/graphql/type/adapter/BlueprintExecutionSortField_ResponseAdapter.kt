package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintExecutionSortField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Converts between BlueprintExecutionSortField and its rawValue in both directions.
 */
public object BlueprintExecutionSortField_ResponseAdapter : Adapter<BlueprintExecutionSortField> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlueprintExecutionSortField {
    val rawValue = reader.nextString()!!
    return BlueprintExecutionSortField.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintExecutionSortField,
  ) {
    // Writes rawValue, the same form that fromJson hands to safeValueOf, so output and input share
    // one representation.
    writer.value(value.rawValue)
  }
}
