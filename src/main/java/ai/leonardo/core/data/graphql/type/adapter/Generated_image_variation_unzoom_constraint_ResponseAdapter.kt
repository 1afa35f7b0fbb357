package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_unzoom_constraint_ResponseAdapter : Adapter<Generated_image_variation_unzoom_constraint> {
  /**
   * Unlike the input adapters, this one decodes. It gets the raw value from requireNonNullValue,
   * which is passed each argument with its name, and maps that value with safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_constraint {
    val rawValue = reader.nextString()!!
    return Generated_image_variation_unzoom_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_constraint,
  ) {
    // Encoding writes only rawValue, through m0, with no nested adapter.
    writer.value(value.rawValue)
  }
}
