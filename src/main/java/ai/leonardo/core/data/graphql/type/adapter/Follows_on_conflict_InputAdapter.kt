/*
 * Serializes a Follows_on_conflict clause, which Follows_arr_rel_insert_input_InputAdapter writes
 * under on_conflict. The constraint is written first on every call. update_columns and where
 * follow when they are Optional.Present, and where is written by Follows_bool_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Follows_on_conflict_InputAdapter : a_2<Follows_on_conflict> {
  /**
   * Throws IllegalStateException, since this clause is never parsed.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_on_conflict {
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_on_conflict,
  ) {
    // constraint is not Optional, so it is always written. Its raw enum string is produced by
    // calling Follows_constraint_ResponseAdapter.toJson directly.
    writer.d0("constraint") 
    Follows_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is d0_2<*>) {
      writer.d0("update_columns") 
      // The column names pass through Follows_update_column_ResponseAdapter, which writes each
      // enum value's rawValue string.
      c_2.e(c_2.a(Follows_update_column_ResponseAdapter)).x(writer, customScalarAdapters,
          value.update_columns) 
    }
    if (value.where is d0_2<*>) {
      writer.d0("where") 
      c_2.e(c_2.b(c_2.c(Follows_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.where) 
    }
  }
}
