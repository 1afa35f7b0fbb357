package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes "alriren_preprocessor_matrix" select columns as their raw string values.
 */
public object Alriren_preprocessor_matrix_select_column_ResponseAdapter :
    Adapter<Alriren_preprocessor_matrix_select_column> {
  /**
   * Maps the string read through safeValueOf. toJson writes rawValue, the same string form.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alriren_preprocessor_matrix_select_column = Alriren_preprocessor_matrix_select_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_preprocessor_matrix_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
