package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_variation_generic_update_column_ResponseAdapter :
    Adapter<Generated_image_variation_generic_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_update_column {
    // Reads the raw value, which must not be null, then maps it with safeValueOf.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_generic_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_generic_update_column,
  ) {
    // Writes rawValue, the same form fromJson reads.
    writer.value(value.rawValue)
  }
}
