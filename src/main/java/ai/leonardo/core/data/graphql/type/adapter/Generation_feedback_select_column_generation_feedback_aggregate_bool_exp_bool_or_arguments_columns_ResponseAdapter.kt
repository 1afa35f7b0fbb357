/*
 * Converts the enum of columns usable as bool_or arguments in a generation_feedback aggregate
 * filter to and from JSON strings. Decoding reads one string and resolves it through safeValueOf,
 * and encoding writes the value's rawValue. The adapter is stateless, so one object serves all
 * calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter
    : a_2<Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns>
    {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: m_2):
      Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns
      {
    // A null from nextString is turned by the !! into a NullPointerException, so safeValueOf only
    // ever receives a non-null string.
    val rawValue = reader.nextString()!!
    return Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns,
  ) {
    writer.m0(value.rawValue)
  }
}
