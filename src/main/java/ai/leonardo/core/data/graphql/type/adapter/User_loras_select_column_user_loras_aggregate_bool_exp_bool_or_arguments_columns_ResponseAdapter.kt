/*
 * Reads and writes the bool_or-arguments column type for user_loras aggregate filters as a single
 * JSON string. fromJson resolves the next string token through safeValueOf. toJson writes rawValue
 * through writer.m0, so output and input use the same raw text.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object User_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter :
    a_2<User_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns> {
  override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns {
    // A JSON null here throws NullPointerException at !! instead of being passed on to
    // safeValueOf.
    val `value` = reader.nextString()!!
    return User_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(value)
  }

  override
      fun toJson(writer: g_2, customScalarAdapters: m_2, `value`: User_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns) {
    // Writes just the rawValue string, which is the same form fromJson expects to read back.
    writer.m0(value.rawValue)
  }
}
