/*
 * Writes the on_conflict rule for a moderation insert. The constraint key is always written
 * through the constraint ResponseAdapter. update_columns and where follow only when Present. where
 * reuses the bool_exp adapter, so a conflict rule can carry a full nested filter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_moderation_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_moderation_on_conflict_InputAdapter :
    a_2<Generated_image_moderation_on_conflict> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_moderation_on_conflict {
    // Throws IllegalStateException whenever called.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_moderation_on_conflict,
  ) {
    // constraint has no Present check, so it appears in every output, while update_columns and
    // where may be left out.
    writer.d0("constraint")
    Generated_image_moderation_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is d0_2<*>) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Generated_image_moderation_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.`where` is d0_2<*>) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Generated_image_moderation_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.`where`)
    }
  }
}
