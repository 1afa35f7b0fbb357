/*
 * Serializes the insert object for a motion variation row into request JSON; fromJson throws
 * IllegalStateException because the type is only sent. Each column is written only when
 * Optional.Present, so an insert leaves out every Absent column rather than sending null for it.
 * Scalar columns go through a handful of adapters shared on ApolloAdapters. generated_image goes
 * through Generated_images_obj_rel_insert_input_InputAdapter, so that object's serialization sits
 * under the generated_image key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_motion_insert_input_InputAdapter :
    a_2<Generated_image_variation_motion_insert_input> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_motion_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_motion_insert_input,
  ) {
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      // c_2.f serves akUUID, apiKey, apiKeyId, generatedImageId, createdAt, updatedAt,
      // motionTransformType, resolution, status and url alike. These are the columns that bool_exp
      // compares with the Uuid, Timestamp and String comparisons.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.akUUID)
    }
    if (value.api is d0_2) {
      writer.d0("api")
      // c_2.i is shared by api and frameInterpolation, the two columns that bool_exp filters with
      // Boolean_comparison_exp.
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.api)
    }
    if (value.apiDollarCost is d0_2) {
      writer.d0("apiDollarCost")
      // c_2.g is shared by apiDollarCost and id, the Bigint columns in bool_exp, and c_2.h by
      // mediaHeight, mediaWidth and tokenCost, the Int ones. Swapping one of these changes every
      // column that shares it.
      c_2.e(c_2.g).x(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.apiKey is d0_2) {
      writer.d0("apiKey")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.apiKey)
    }
    if (value.apiKeyId is d0_2) {
      writer.d0("apiKeyId")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.apiKeyId)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.frameInterpolation is d0_2) {
      writer.d0("frameInterpolation")
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value.frameInterpolation)
    }
    if (value.generatedImageId is d0_2) {
      writer.d0("generatedImageId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.generatedImageId)
    }
    if (value.generated_image is d0_2) {
      writer.d0("generated_image")
      // generated_image is the only field here with a nested object adapter rather than a shared
      // scalar one.
      c_2.e(c_2.b(c_2.c(Generated_images_obj_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.generated_image)
    }
    // For example, an insert with only id and url Present yields the keys id and url, in that
    // order, and nothing for the other fields.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.mediaHeight is d0_2) {
      writer.d0("mediaHeight")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.mediaHeight)
    }
    if (value.mediaWidth is d0_2) {
      writer.d0("mediaWidth")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.mediaWidth)
    }
    if (value.motionTransformType is d0_2) {
      writer.d0("motionTransformType")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.motionTransformType)
    }
    if (value.resolution is d0_2) {
      writer.d0("resolution")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.resolution)
    }
    if (value.status is d0_2) {
      writer.d0("status")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.status)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.url)
    }
  }
}
