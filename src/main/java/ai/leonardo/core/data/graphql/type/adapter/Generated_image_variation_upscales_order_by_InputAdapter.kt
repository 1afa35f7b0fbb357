/*
 * Writes a Generated_image_variation_upscales_order_by input object as request JSON and never
 * reads one. Every field is optional and is emitted only when it holds Optional.Present, in the
 * fixed order of the checks below. The scalar columns all share Order_by_ResponseAdapter.
 * generated_image, the two variation fields and generations_aggregate each go to their own
 * order_by InputAdapter object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_upscales_order_by_InputAdapter :
  a_2<Generated_image_variation_upscales_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_upscales_order_by {
    // Any attempt to read this type from a response throws IllegalStateException, whatever JSON is
    // given.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_order_by,
  ) {
    // When every field is Absent, none of these branches run and the method writes nothing at all
    // for the value.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is d0_2) {
      writer.d0("generatedImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.generatedImageId)
    }
    // Unlike the scalar columns above, this value is a nested order_by object handed to
    // Generated_images_order_by_InputAdapter. The nobg and unzoom fields below follow the same
    // pattern with their own adapters.
    if (value.generated_image is d0_2) {
      writer.d0("generated_image")
      c_2.e(c_2.b(c_2.c(Generated_images_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.generated_image)
    }
    if (value.generated_image_variation_nobg is d0_2) {
      writer.d0("generated_image_variation_nobg")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_nobgs_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.generated_image_variation_nobg)
    }
    if (value.generated_image_variation_unzoom is d0_2) {
      writer.d0("generated_image_variation_unzoom")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.generated_image_variation_unzoom)
    }
    // generations_aggregate uses Generations_aggregate_order_by_InputAdapter and is the only
    // aggregate entry in this object.
    if (value.generations_aggregate is d0_2) {
      writer.d0("generations_aggregate")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.generations_aggregate)
    }
    // From here on every field is a scalar column passed through Order_by_ResponseAdapter, and
    // each one is guarded separately.
    if (value.guidanceScale is d0_2) {
      writer.d0("guidanceScale")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.guidanceScale)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.ignoreNegativePrompt is d0_2) {
      writer.d0("ignoreNegativePrompt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.ignoreNegativePrompt)
    }
    if (value.inferenceSteps is d0_2) {
      writer.d0("inferenceSteps")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.inferenceSteps)
    }
    if (value.initStrength is d0_2) {
      writer.d0("initStrength")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.initStrength)
    }
    if (value.nobgId is d0_2) {
      writer.d0("nobgId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.nobgId)
    }
    if (value.status is d0_2) {
      writer.d0("status")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.status)
    }
    if (value.unzoomId is d0_2) {
      writer.d0("unzoomId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.unzoomId)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.updatedAt)
    }
    // For example, a value with only url and createdAt Present produces createdAt first and url
    // last, since output order follows these checks.
    if (value.url is d0_2) {
      writer.d0("url")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.url)
    }
  }
}
