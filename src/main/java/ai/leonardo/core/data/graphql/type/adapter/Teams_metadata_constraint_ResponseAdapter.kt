package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Enum adapter. Decoding requires a non-null value and maps it through safeValueOf, and encoding
 * writes the raw value.
 */
object Teams_metadata_constraint_ResponseAdapter : Adapter<Teams_metadata_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_metadata_constraint {
    val value = reader.nextString()!!
        return Teams_metadata_constraint.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_metadata_constraint,
  ) {
    // rawValue, not the constant's name, is what gets written.
    writer.value(value.rawValue)
  }
}
