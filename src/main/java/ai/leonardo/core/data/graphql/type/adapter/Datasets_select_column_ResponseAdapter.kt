/*
 * Converts the dataset select-column enum to and from its JSON string form. Reading takes a string
 * and maps it through safeValueOf, and writing emits the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Datasets_select_column_ResponseAdapter : Adapter<Datasets_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_select_column {
    // The !! makes a JSON null fail with a NullPointerException before the value reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Datasets_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_select_column,
  ) {
    // rawValue is written as a bare string value.
    writer.value(value.rawValue)
  }
}
