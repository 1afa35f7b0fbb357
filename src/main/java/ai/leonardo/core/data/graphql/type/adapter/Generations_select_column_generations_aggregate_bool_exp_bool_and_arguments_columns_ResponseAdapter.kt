/*
 * Reads and writes
 * Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns as a single
 * JSON string. fromJson passes the token to safeValueOf, and toJson writes the rawValue carried by
 * the value.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2


import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
    a_2<Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns {
    // A null token fails the !! check with NullPointerException, so this position must hold a
    // string.
    val rawValue = reader.nextString()!!
    return Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    // The value is written as its rawValue string alone, the same form that fromJson expects to
    // read.
    writer.m0(value.rawValue)
  }
}
