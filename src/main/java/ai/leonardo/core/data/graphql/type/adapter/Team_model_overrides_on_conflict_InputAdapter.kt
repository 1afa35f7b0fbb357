/*
 * Serializes a Team_model_overrides_on_conflict input to JSON; fromJson always throws. toJson
 * always emits constraint first, then update_columns and where only when they are
 * Optional.Present. where reuses Team_model_overrides_bool_exp_InputAdapter, so a conflict filter
 * is encoded exactly like any other team model override filter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

// @formatter:off
internal object Team_model_overrides_on_conflict_InputAdapter : a_2<Team_model_overrides_on_conflict> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_on_conflict =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_model_overrides_on_conflict,
  ) {
    writer.d0("constraint")
    // constraint has no Present check, so it is always sent. The enum adapter is called directly
    // because the value is a plain Team_model_overrides_constraint, not an Optional.
    Team_model_overrides_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // Optional fields are only written when explicitly set.
    if (value.update_columns is d0_2<*>) {
      writer.d0("update_columns")
      // update_columns wraps Team_model_overrides_update_column_ResponseAdapter in c_2.a, unlike
      // where, which wraps the bool_exp adapter in c_2.b.
      c_2.e(c_2.a(Team_model_overrides_update_column_ResponseAdapter)).x(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2<*>) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Team_model_overrides_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
