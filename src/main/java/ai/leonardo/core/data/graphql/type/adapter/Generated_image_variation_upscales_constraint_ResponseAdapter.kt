package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * constraints on table "generated_image_variation_upscales"
 */
public object Generated_image_variation_upscales_constraint_ResponseAdapter :
    Adapter<Generated_image_variation_upscales_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_constraint {
    // A value is required here; conversion of the raw string into the enum is left to safeValueOf.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_upscales_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_constraint,
  ) {
    // Writes rawValue, the same string fromJson reads back, so the constraint round-trips
    // unchanged.
    writer.value(value.rawValue)
  }
}
