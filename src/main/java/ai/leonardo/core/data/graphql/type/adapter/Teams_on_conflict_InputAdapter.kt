/*
 * Turns a Teams_on_conflict value into request JSON through the Apollo Adapter interface. toJson
 * always writes constraint, then writes update_columns and where only when each is
 * Optional.Present. Each value is handed to its own adapter. fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Teams_on_conflict_InputAdapter : a_2<Teams_on_conflict> {
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_on_conflict,
  ) {
    writer.d0("constraint")
    Teams_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // When update_columns and where are both absent, the only writer calls are the constraint name
    // and its value.
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Teams_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    // The where value goes through Teams_bool_exp_InputAdapter by a different call chain from the
    // ApolloAdapters chain used for update_columns.
    if (value.where is d0_2) {
      writer.d0("where")
      b2.a_2.s(Teams_bool_exp_InputAdapter, false).x(writer, customScalarAdapters,
          value.where)
    }
  }

  /**
   * Kotlin's error() throws IllegalStateException, so this adapter can write request variables but
   * can never parse a response.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Teams_on_conflict = error("Input type used in output position")

}
