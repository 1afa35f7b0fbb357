package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_generated_images_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object User_liked_generated_images_update_column_ResponseAdapter :
    Adapter<User_liked_generated_images_update_column> {
  /**
   * The !! throws NullPointerException if nextString returns null. toJson writes rawValue, so
   * reading and writing use the same string form.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_liked_generated_images_update_column =
      User_liked_generated_images_update_column.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_liked_generated_images_update_column
  ) {
    writer.value(value.rawValue)
  }
}
