/*
 * Converts the Uploaded_media_constraint enum to and from its raw JSON string. Reading takes the
 * next string and passes it to safeValueOf, and writing emits rawValue. A JSON null on read fails
 * at the !! assertion.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Uploaded_media_constraint_ResponseAdapter : Adapter<Uploaded_media_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Uploaded_media_constraint {
    val __rawValue = reader.nextString()!!
    return Uploaded_media_constraint.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
