package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object Generation_presets_used_constraint_ResponseAdapter :
    Adapter<Generation_presets_used_constraint> {
  /**
   * A null from the reader throws NullPointerException here, before safeValueOf is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_presets_used_constraint = Generation_presets_used_constraint.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_presets_used_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
