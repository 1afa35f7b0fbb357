/*
 * Serializes a Custom_models_var_samp_order_by input object into a request and rejects any read.
 * toJson examines twelve Optional properties in a fixed sequence and processes only those that are
 * Optional.Present, so Absent ones contribute nothing. Each processed property is sent through the
 * same adapter chain over Order_by_ResponseAdapter. The object keeps no state from call to call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_var_samp_order_by

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Custom_models_var_samp_order_by_InputAdapter : a_2<Custom_models_var_samp_order_by> {
  /**
   * Throws IllegalStateException every time, because an input-only type has no business being
   * parsed from a response.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Custom_models_var_samp_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Custom_models_var_samp_order_by,
  ) {
    // Pattern for all twelve blocks: check Present, hand the key string to writer.d0, then hand
    // the complete Optional to x on the composed adapter.
    if (value.apiDollarCost is d0_2) {
      writer.d0("apiDollarCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.apiDollarCost)
    }
    if (value.batchSize is d0_2) {
      writer.d0("batchSize")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.batchSize)
    }
    if (value.favouriteCount is d0_2) {
      writer.d0("favouriteCount")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.favouriteCount)
    }
    if (value.featuredPosition is d0_2) {
      writer.d0("featuredPosition")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.featuredPosition)
    }
    if (value.imageCount is d0_2) {
      writer.d0("imageCount")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.imageCount)
    }
    if (value.learningRate is d0_2) {
      writer.d0("learningRate")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.learningRate)
    }
    // The sequence of these checks fixes the order of keys in the output. A new property needs its
    // own block with a matching key literal placed where it should appear.
    if (value.modelHeight is d0_2) {
      writer.d0("modelHeight")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.modelHeight)
    }
    if (value.modelWidth is d0_2) {
      writer.d0("modelWidth")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.modelWidth)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.trainingEpoch is d0_2) {
      writer.d0("trainingEpoch")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.trainingEpoch)
    }
    // This is the last property handled, and nothing follows it.
    if (value.trainingSteps is d0_2) {
      writer.d0("trainingSteps")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.trainingSteps)
    }
  }
}
