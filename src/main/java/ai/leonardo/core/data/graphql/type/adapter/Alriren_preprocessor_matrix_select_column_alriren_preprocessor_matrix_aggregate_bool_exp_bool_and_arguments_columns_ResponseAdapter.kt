/*
 * Converts the values allowed as bool_and aggregate argument columns to and from raw strings.
 * fromJson reads one string and looks it up with safeValueOf, and toJson writes value.rawValue.
 * The code matches the bool_or adapter line for line except for the value type, so an edit to one
 * usually needs the same edit in the other.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

/**
 * Reads and writes the "bool_and" argument columns of "alriren_preprocessor_matrix" as their
 * raw string values.
 */
public object Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
    a_2<Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns> {
  /**
   * A JSON null makes nextString()!! throw NullPointerException before safeValueOf runs.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns =
      Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    writer.m0(value.rawValue)
  }
}
