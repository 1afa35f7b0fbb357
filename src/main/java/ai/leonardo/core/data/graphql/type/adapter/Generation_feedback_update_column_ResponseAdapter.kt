package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generation_feedback_update_column_ResponseAdapter : Adapter<Generation_feedback_update_column> {
  /**
   * A null string from nextString() fails here with NullPointerException, so safeValueOf only ever
   * sees a non-null string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      Generation_feedback_update_column.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Generation_feedback_update_column) {
    writer.value(value.rawValue)
  }
}
