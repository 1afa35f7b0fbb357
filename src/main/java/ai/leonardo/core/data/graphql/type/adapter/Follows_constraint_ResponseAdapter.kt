package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Unlike the input adapters, this enum adapter both reads and writes.
 */
public object Follows_constraint_ResponseAdapter : Adapter<Follows_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Follows_constraint {
    val rawValue = reader.nextString()!! 
    return Follows_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Follows_constraint,
  ) {
    // Writes rawValue, the same raw form that fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}
