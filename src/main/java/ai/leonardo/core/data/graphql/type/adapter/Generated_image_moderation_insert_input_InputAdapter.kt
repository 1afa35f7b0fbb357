/*
 * Writes a Generated_image_moderation_insert_input row as request JSON members, emitting a key
 * only for fields held in Optional.Present. Scalar columns go through the shared ApolloAdapters
 * entries. generated_image nests a Generated_images_obj_rel_insert_input, so one insert can carry
 * a related image insert inside it. The obj_rel adapter in this package calls toJson here for its
 * required data key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_moderation_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object Generated_image_moderation_insert_input_InputAdapter :
    a_2<Generated_image_moderation_insert_input> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_moderation_insert_input {
    // Any attempt to read this type back fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_moderation_insert_input,
  ) {
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is d0_2) {
      writer.d0("generatedImageId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.generatedImageId)
    }
    if (value.generated_image is d0_2) {
      writer.d0("generated_image")
      c_2.e(c_2.b(c_2.c(Generated_images_obj_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.generated_image)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.moderationClassification is d0_2) {
      writer.d0("moderationClassification")
      // The Apollo wrappers list(), nullable() and present() let moderationClassification be a
      // Present list, or a Present null that is written as JSON null. Each list element is passed
      // to c_2.a.
      c_2.a.list().nullable().present().x(writer,
          customScalarAdapters, value.moderationClassification)
    }
    if (value.moderationObject is d0_2) {
      writer.d0("moderationObject")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value.moderationObject)
    }
  }
}
