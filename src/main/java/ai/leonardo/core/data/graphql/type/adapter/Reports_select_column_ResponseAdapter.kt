/*
 * Converts the Reports_select_column enum to and from its raw JSON string. fromJson reads a string
 * and maps it through safeValueOf, and toJson writes the rawValue back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Reports_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Reports_select_column_ResponseAdapter : Adapter<Reports_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reports_select_column {
    // The !! throws NullPointerException if nextString returns null, so a JSON null here fails
    // before any mapping.
    val rawValue = reader.nextString()!!
    return Reports_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reports_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
