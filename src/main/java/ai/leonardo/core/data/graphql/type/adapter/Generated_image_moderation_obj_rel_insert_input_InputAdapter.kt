/*
 * Wraps a moderation insert row together with an optional conflict rule. The data key is always
 * written, by handing value.data to the insert_input adapter. on_conflict follows only when
 * Present, through the on_conflict adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_moderation_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_moderation_obj_rel_insert_input_InputAdapter :
    a_2<Generated_image_moderation_obj_rel_insert_input> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_moderation_obj_rel_insert_input {
    // Throws on every call; only the writing path is usable.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_moderation_obj_rel_insert_input,
  ) {
    // data is written without a Present check, so every output contains it, and it always comes
    // before on_conflict.
    writer.d0("data")
    c_2.c(Generated_image_moderation_insert_input_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.`data`)
    if (value.on_conflict is d0_2<*>) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(Generated_image_moderation_on_conflict_InputAdapter, false))).x(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
