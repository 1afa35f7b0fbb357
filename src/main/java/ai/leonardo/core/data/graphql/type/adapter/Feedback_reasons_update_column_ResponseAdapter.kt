package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Feedback_reasons_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Feedback_reasons_update_column_ResponseAdapter :
    Adapter<Feedback_reasons_update_column> {
  /**
   * Same shape as the constraint adapter: rawValue goes out, safeValueOf reads it in, and a null
   * string fails at the !!.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Feedback_reasons_update_column = Feedback_reasons_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Feedback_reasons_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
