/*
 * Maps the Generated_image_feedback_update_column enum to and from a JSON string. It reads a
 * string and resolves it with safeValueOf, and it writes rawValue.
 * Generated_image_feedback_on_conflict_InputAdapter uses it for each element of update_columns.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_feedback_update_column_ResponseAdapter : Adapter<Generated_image_feedback_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_feedback_update_column {
    // If nextString returns null, the !! throws NullPointerException before safeValueOf is
    // reached.
    val __value = reader.nextString()!!
    return Generated_image_feedback_update_column.safeValueOf(__value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
