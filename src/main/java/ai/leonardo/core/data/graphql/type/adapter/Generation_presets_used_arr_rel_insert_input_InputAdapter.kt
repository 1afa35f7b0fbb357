/*
 * Writes the payload for inserting a list of presets-used rows through a relationship. The
 * required data field is always written using the insert-input adapter. The optional on_conflict
 * clause follows only when present. Parsing is unsupported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_presets_used_arr_rel_insert_input_InputAdapter :
    a_2<Generation_presets_used_arr_rel_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_presets_used_arr_rel_insert_input {
    // This type exists only as request input, so the read direction always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_presets_used_arr_rel_insert_input,
  ) {
    // data is written before any presence check, so every serialized value contains data, even
    // when on_conflict is absent.
    writer.d0("data")
    c_2.a(c_2.c(Generation_presets_used_insert_input_InputAdapter,
        false)).r(writer, customScalarAdapters, value.data)
    // on_conflict is skipped unless it is Optional.Present, which means the output has either one
    // key or two.
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_on_conflict_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.on_conflict)
    }
  }
}
