/*
 * Converts the Custom_models_select_column enum to and from its JSON string form: it reads a
 * string and resolves it through safeValueOf, and it writes back the enum's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Custom_models_select_column_ResponseAdapter :
    Adapter<Custom_models_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_select_column {
    // The !! turns a JSON null into a NullPointerException instead of a value.
    val rawValue = reader.nextString()!!
    return Custom_models_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
