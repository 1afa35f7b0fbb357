/*
 * Serializes a Style_obj_rel_insert_input into request JSON as its data entry, followed by an
 * on_conflict entry when that field is set. The data value is handed to
 * Style_insert_input_InputAdapter and on_conflict to Style_on_conflict_InputAdapter, so the
 * nesting in the output follows the input type's shape.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Style_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

object Style_obj_rel_insert_input_InputAdapter :
  a_2<Style_obj_rel_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Style_obj_rel_insert_input {
    // This type can only be written: any fromJson call fails at once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Style_obj_rel_insert_input,
  ) {
    // data has no Optional.Present check, so it is emitted on every call and always comes before
    // on_conflict.
    writer.d0("data")
    c_2.c(Style_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.data)

    // Optional fields are written only when present.
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(Style_on_conflict_InputAdapter,
          false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
