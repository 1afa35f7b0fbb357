/*
 * Serializes one image-feedback row for an insert mutation. Scalar columns are written through
 * c_2.f or c_2.g inside c_2.e. generated_image and user are nested object inputs handled by their
 * own adapters. A key appears only when its field is Present, so Absent columns are left out. Rows
 * reach this adapter through the data list of
 * Generated_image_feedback_arr_rel_insert_input_InputAdapter, and decoding throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_insert_input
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

public object Generated_image_feedback_insert_input_InputAdapter :
    a_2<Generated_image_feedback_insert_input> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_feedback_insert_input = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_feedback_insert_input,
  ) {
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // createdAt, generatedImageId, ratingType, updatedAt and userId all use c_2.f, while id and
      // the four score columns use c_2.g.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is d0_2) {
      writer.d0("generatedImageId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.generatedImageId)
    }
    // generated_image is an object rather than a scalar, so it needs
    // Generated_images_obj_rel_insert_input_InputAdapter wrapped by c_2.c and c_2.b.
    if (value.generated_image is d0_2) {
      writer.d0("generated_image")
      c_2.e(c_2.b(c_2.c(Generated_images_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generated_image)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      // id shares c_2.g with imageQuality, promptAdherence, rating and styleAdherence.
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.imageQuality is d0_2) {
      writer.d0("imageQuality")
      c_2.e(c_2.g).x(writer, customScalarAdapters,
          value.imageQuality)
    }
    if (value.promptAdherence is d0_2) {
      writer.d0("promptAdherence")
      c_2.e(c_2.g).x(writer, customScalarAdapters,
          value.promptAdherence)
    }
    if (value.rating is d0_2) {
      writer.d0("rating")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.rating)
    }
    if (value.ratingType is d0_2) {
      writer.d0("ratingType")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.ratingType)
    }
    if (value.styleAdherence is d0_2) {
      writer.d0("styleAdherence")
      c_2.e(c_2.g).x(writer, customScalarAdapters,
          value.styleAdherence)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      // user builds its nested-object chain with Apollo's obj(false).nullable().present(), where
      // generated_image above uses c_2 helpers.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.userId)
    }
  }
}
