package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_metadata_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Unlike the input adapters, this type can be read as well as written. fromJson maps the raw value
 * through safeValueOf, and toJson writes value.rawValue.
 */
object Generations_metadata_constraint_ResponseAdapter : Adapter<Generations_metadata_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_metadata_constraint {
    val rawValue = reader.nextString()!!

    return Generations_metadata_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_metadata_constraint,
  ) {
    // Only rawValue reaches the JSON, so two constraints with equal rawValue are written
    // identically.
    writer.value(value.rawValue)
  }
}
