/*
 * Serializes the Prompt_moderation_on_conflict input object for Apollo requests, and throws if
 * asked to read one. constraint is written first and without any check, while update_columns and
 * where are written only when they are Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Prompt_moderation_on_conflict_InputAdapter : a_2<Prompt_moderation_on_conflict> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Prompt_moderation_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Prompt_moderation_on_conflict,
  ) {
    // constraint has no Present check, so every serialized on_conflict object carries it.
    writer.d0("constraint")
    Prompt_moderation_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is d0_2<*>) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Prompt_moderation_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2<*>) {
      writer.d0("where")
      // update_columns is passed to the column enum adapter, while where goes to the bool_exp
      // input adapter, so the two optional fields take different helper chains.
      c_2.e(c_2.b(c_2.c(Prompt_moderation_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.where)
    }
  }
}
