package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_motion_constraint_ResponseAdapter :
    Adapter<Generated_image_variation_motion_constraint> {
  /**
   * Unlike the input adapters, this one reads as well as writes. fromJson hands the raw value to
   * safeValueOf, and toJson writes rawValue back, so both directions use the same raw form.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_motion_constraint {
    val rawValue = reader.nextString()!!
    return Generated_image_variation_motion_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
