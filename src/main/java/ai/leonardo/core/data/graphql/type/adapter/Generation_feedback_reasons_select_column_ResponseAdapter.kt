package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_select_column
import app.config.j_2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Column names are read as raw strings and resolved with safeValueOf, and toJson writes rawValue
 * unchanged.
 */
public object Generation_feedback_reasons_select_column_ResponseAdapter : Adapter<Generation_feedback_reasons_select_column>
    {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Generation_feedback_reasons_select_column {
    val rawValue = j_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Generation_feedback_reasons_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_feedback_reasons_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
