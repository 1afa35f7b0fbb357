package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Uploaded_media_moderation_constraint_ResponseAdapter :
    Adapter<Uploaded_media_moderation_constraint> {
  /**
   * The name is read through requireNonNullValue and then mapped with safeValueOf. toJson writes
   * rawValue back, so a round trip depends on the two agreeing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_moderation_constraint {
    val s = reader.nextString()!!
    return Uploaded_media_moderation_constraint.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_moderation_constraint
  ) {
    writer.value(value.rawValue)
  }
}
