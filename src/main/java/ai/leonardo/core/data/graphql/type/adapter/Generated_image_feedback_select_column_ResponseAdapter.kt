/*
 * Converts the Generated_image_feedback_select_column enum to and from its JSON string form.
 * Reading takes the next string and resolves it with safeValueOf; writing emits the enum's
 * rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_feedback_select_column_ResponseAdapter : Adapter<Generated_image_feedback_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_feedback_select_column {
    // If nextString returns null, the !! throws NullPointerException, so null never reaches
    // safeValueOf.
    val __value = reader.nextString()!!
    return Generated_image_feedback_select_column.safeValueOf(__value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
