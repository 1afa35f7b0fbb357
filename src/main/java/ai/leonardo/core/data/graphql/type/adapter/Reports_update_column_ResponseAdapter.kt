/*
 * Maps the Reports_update_column enum between its raw JSON string and the Kotlin value. The
 * on-conflict adapter uses it for each element of update_columns.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Reports_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Reports_update_column_ResponseAdapter : Adapter<Reports_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reports_update_column {
    val rawValue = reader.nextString()!!
    return Reports_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reports_update_column,
  ) {
    // Only rawValue is emitted, so the JSON string is exactly the enum's rawValue.
    writer.value(value.rawValue)
  }
}
