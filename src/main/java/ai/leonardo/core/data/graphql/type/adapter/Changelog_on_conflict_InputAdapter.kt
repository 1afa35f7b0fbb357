/*
 * Writes the on_conflict clause for changelog inserts: constraint first and always, then
 * update_columns and where only when Present. It follows the same layout as the changelog content
 * variant, but with changelog constraint, column and filter adapters. fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Changelog_on_conflict_InputAdapter : a_2<Changelog_on_conflict> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Changelog_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Changelog_on_conflict,
  ) {
    writer.d0("constraint") 
    // constraint has no Present check, so the value object must always carry one. It is written
    // before any optional key.
    Changelog_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is d0_2<*>) {
      writer.d0("update_columns") 
      // Each column goes through Changelog_update_column_ResponseAdapter, so only its rawValue
      // string reaches the JSON.
      c_2.e(c_2.a(Changelog_update_column_ResponseAdapter))
      .x(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2<*>) {
      writer.d0("where") 
      c_2.e(c_2.b(c_2.c(Changelog_bool_exp_InputAdapter, false)))
      .x(writer, customScalarAdapters, value.where)
    }
  }
}
