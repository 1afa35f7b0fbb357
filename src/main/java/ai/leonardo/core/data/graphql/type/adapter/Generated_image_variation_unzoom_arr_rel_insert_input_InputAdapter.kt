/*
 * Writes a Generated_image_variation_unzoom_arr_rel_insert_input as JSON and throws if asked to
 * read one. data is always written and delegated to
 * Generated_image_variation_unzoom_insert_input_InputAdapter. on_conflict is written only when
 * present, through Generated_image_variation_unzoom_on_conflict_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_unzoom_arr_rel_insert_input_InputAdapter : a_2<Generated_image_variation_unzoom_arr_rel_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_variation_unzoom_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_unzoom_arr_rel_insert_input,
  ) {
    // data has no Present check, so its key is emitted on every call. It goes through c_2.a and r
    // rather than the e/b/x chain used for optional fields.
    writer.d0("data")
    c_2.a(
        c_2.c(Generated_image_variation_unzoom_insert_input_InputAdapter, false)
    ).r(writer, customScalarAdapters, value.data)

    // An Absent on_conflict leaves the key out entirely, so the output may hold data alone.
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")

      c_2.e(
          c_2.b(
              c_2.c(Generated_image_variation_unzoom_on_conflict_InputAdapter, false)
          )
      ).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
