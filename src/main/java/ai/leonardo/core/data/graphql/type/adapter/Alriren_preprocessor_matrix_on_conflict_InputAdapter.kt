/*
 * Serializes the conflict clause. The constraint is written on every call, then update_columns and
 * where are written when each is Present. The where filter reuses the bool_exp input adapter, so a
 * conflict filter can nest _and, _or and _not like any other filter. Reading throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Writes the on_conflict clause for "alriren_preprocessor_matrix": the constraint, then
 * update_columns and where if present. Reading is not supported.
 */
public object Alriren_preprocessor_matrix_on_conflict_InputAdapter : a_2<Alriren_preprocessor_matrix_on_conflict> {
  /**
   * Always throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Alriren_preprocessor_matrix_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_preprocessor_matrix_on_conflict,
  ) {
    // constraint has no Present check and calls the constraint adapter's toJson directly, so it is
    // written on every call and always comes first.
    writer.d0("constraint")
    Alriren_preprocessor_matrix_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // update_columns wraps the update_column adapter in c_2.a only, with no c_2.c or c_2.b layer,
    // unlike where below.
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Alriren_preprocessor_matrix_update_column_ResponseAdapter)).x(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Alriren_preprocessor_matrix_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
