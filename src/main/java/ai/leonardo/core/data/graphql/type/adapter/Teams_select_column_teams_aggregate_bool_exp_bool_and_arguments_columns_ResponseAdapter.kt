/*
 * Converts Teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns values to and
 * from strings for Apollo. Reading takes a single string token and passes it to that type's
 * safeValueOf. Writing passes the value's rawValue to writer.m0. The adapter holds no state, so
 * the read and write paths are independent of each other.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
    a_2<Teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns {
    // A null string token makes the !! operator throw NullPointerException, so only a non-null
    // string reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return Teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    // Only rawValue is used here, so the output depends on nothing else in the value.
    writer.m0(value.rawValue)
  }
}
