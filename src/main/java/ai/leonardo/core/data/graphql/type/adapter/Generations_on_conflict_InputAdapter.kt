/*
 * Writes a Generations_on_conflict as the fields of a JSON input object. constraint is always
 * written, while update_columns and where are added only when they hold Optional.Present. Each key
 * is delegated to the adapter for its own type. Decoding is rejected, since this type is never
 * read from a response.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_on_conflict


import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generations_on_conflict_InputAdapter : a_2<Generations_on_conflict> {
  /**
   * Reading throws IllegalStateException, so a response that carries this type cannot be parsed
   * through this adapter.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generations_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_on_conflict,
  ) {
    // constraint is mandatory and is written first and unconditionally, so every serialized
    // on_conflict starts with it.
    writer.d0("constraint")
    Generations_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // An Absent update_columns is dropped from the output rather than sent as a key.
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Generations_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      // obj wraps the bool_exp adapter so its fields get their own nested JSON object, nullable
      // lets a null where be written as JSON null, and present unwraps the Optional before that.
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.where)
    }
  }
}
