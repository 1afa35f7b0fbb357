package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_moderation_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Enum adapter for the columns that on_conflict may update.
 */
public object Generated_image_moderation_update_column_ResponseAdapter :
    Adapter<Generated_image_moderation_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_moderation_update_column {
    // A missing value fails here instead of returning null. The conversion goes through
    // safeValueOf.
    val rawValue =
        reader.nextString()!!
    return Generated_image_moderation_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_moderation_update_column,
  ) {
    // Only rawValue is written.
    writer.value(value.rawValue)
  }
}
