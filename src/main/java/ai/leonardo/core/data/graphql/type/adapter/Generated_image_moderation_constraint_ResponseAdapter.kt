package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_moderation_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Converts between raw values and constraint constants.
 */
public object Generated_image_moderation_constraint_ResponseAdapter :
    Adapter<Generated_image_moderation_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_moderation_constraint {
    // Missing input fails here instead of becoming null. The raw value then goes through
    // safeValueOf.
    val rawValue =
        reader.nextString()!!
    return Generated_image_moderation_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_moderation_constraint,
  ) {
    // Only rawValue is written.
    writer.value(value.rawValue)
  }
}
