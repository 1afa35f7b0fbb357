/*
 * Serializes a Generated_images_obj_rel_insert_input by writing its required data field through
 * Generated_images_insert_input_InputAdapter. Then, only when on_conflict is a d0_2 instance, it
 * writes the on_conflict field through Generated_images_on_conflict_InputAdapter; decoding always
 * throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_obj_rel_insert_input
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

object Generated_images_obj_rel_insert_input_InputAdapter :
    a_2<Generated_images_obj_rel_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_images_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: Generated_images_obj_rel_insert_input) {
    // data has no type check, so its key and value are written for every input, always before
    // on_conflict.
    writer.d0("data")
    c_2.c(Generated_images_insert_input_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.`data`)
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(Generated_images_on_conflict_InputAdapter,
          false))).g(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
