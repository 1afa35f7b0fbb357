/*
 * Serializes a max() ordering spec for the variation-upscale table, where each column carries an
 * Order_by value rather than a nested object. toJson checks the eleven columns in a fixed order
 * and writes only those held as Optional.Present. Each goes through the same
 * Order_by_ResponseAdapter chain, so key order in the output follows the order of the checks.
 * Reading is unsupported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_max_order_by

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * order by max() on columns of table generated_image_variation_upscales
 */
public object Generated_image_variation_upscales_max_order_by_InputAdapter :
    a_2<Generated_image_variation_upscales_max_order_by> {
  /**
   * This adapter has no read path, and fromJson always throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_upscales_max_order_by = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_max_order_by,
  ) {
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // A response adapter is reused here for an input value, and the c_2 wrapping around it is
      // identical for every column. Unlike the filter and insert types, no ignoreNegativePrompt
      // entry exists here.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.generatedImageId is d0_2) {
      writer.d0("generatedImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.generatedImageId)
    }
    if (value.guidanceScale is d0_2) {
      writer.d0("guidanceScale")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.guidanceScale)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.id)
    }
    if (value.inferenceSteps is d0_2) {
      writer.d0("inferenceSteps")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.inferenceSteps)
    }
    if (value.initStrength is d0_2) {
      writer.d0("initStrength")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.initStrength)
    }
    if (value.nobgId is d0_2) {
      writer.d0("nobgId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.nobgId)
    }
    if (value.status is d0_2) {
      writer.d0("status")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.status)
    }
    if (value.unzoomId is d0_2) {
      writer.d0("unzoomId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.unzoomId)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      // If only id and url are present, id is written before url because the checks run in this
      // order, however the value was built.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.url)
    }
  }
}
