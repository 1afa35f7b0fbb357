/*
 * Produces request JSON for a Generations_stddev_samp_order_by and cannot read one back. toJson
 * runs through twenty-two optional members in a fixed alphabetical sequence. Each member that is
 * Optional.Present has its name handed to writer.d0, followed by the Optional itself going to the
 * adapter chain c_2.e(c_2.b(Order_by_ResponseAdapter)). Members that are not Present generate
 * nothing, so what gets written mirrors exactly which members were set.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * A singleton with no mutable fields of its own. Its reading half always fails, so only the
 * writing half is usable.
 */
object Generations_stddev_samp_order_by_InputAdapter : a_2<Generations_stddev_samp_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generations_stddev_samp_order_by {
    // Fails for any input, whatever the reader holds. Placing this adapter in an output position
    // stops parsing with IllegalStateException rather than returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Nothing here begins or ends a JSON object, so the surrounding structure is the caller's job.
   * An input with every member absent produces no writer calls.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_stddev_samp_order_by,
  ) {
    // Beyond gating the key, the check leaves the Optional intact: the wrapper is handed on, not
    // its inner value. All twenty-two members route through the same Order_by_ResponseAdapter
    // chain.
    if (value.apiDollarCost is d0_2) {
      writer.d0("apiDollarCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.apiDollarCost)
    }

    if (value.contrastRatio is d0_2) {
      writer.d0("contrastRatio")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.contrastRatio)
    }

    if (value.guidanceScale is d0_2) {
      writer.d0("guidanceScale")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.guidanceScale)
    }

    if (value.imageAspectRatio is d0_2) {
      writer.d0("imageAspectRatio")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.imageAspectRatio)
    }

    if (value.imageHeight is d0_2) {
      writer.d0("imageHeight")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.imageHeight)
    }

    if (value.imagePromptStrength is d0_2) {
      writer.d0("imagePromptStrength")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.imagePromptStrength)
    }

    if (value.imageWidth is d0_2) {
      writer.d0("imageWidth")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.imageWidth)
    }

    if (value.inferenceSteps is d0_2) {
      writer.d0("inferenceSteps")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.inferenceSteps)
    }

    if (value.initStrength is d0_2) {
      writer.d0("initStrength")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.initStrength)
    }

    if (value.motionDurationSeconds is d0_2) {
      writer.d0("motionDurationSeconds")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.motionDurationSeconds)
    }

    if (value.motionLoraAlpha is d0_2) {
      writer.d0("motionLoraAlpha")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.motionLoraAlpha)
    }

    if (value.motionNumInterpolations is d0_2) {
      writer.d0("motionNumInterpolations")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.motionNumInterpolations)
    }

    if (value.motionStrength is d0_2) {
      writer.d0("motionStrength")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.motionStrength)
    }

    if (value.photoRealStrength is d0_2) {
      writer.d0("photoRealStrength")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.photoRealStrength)
    }

    if (value.poseImage2ImageWeight is d0_2) {
      writer.d0("poseImage2ImageWeight")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.poseImage2ImageWeight)
    }

    if (value.promptMagicStrength is d0_2) {
      writer.d0("promptMagicStrength")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.promptMagicStrength)
    }

    if (value.quantity is d0_2) {
      writer.d0("quantity")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.quantity)
    }

    if (value.reposeInitImageId is d0_2) {
      writer.d0("reposeInitImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.reposeInitImageId)
    }

    // Keys follow code order, not the order in which they were set. For example, with seed and
    // imageWidth Present, imageWidth is handled first and seed later.
    if (value.seed is d0_2) {
      writer.d0("seed")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.seed)
    }

    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId)
    }

    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.tokenCost)
    }

    // Final member. Anything added to the input type stays out of the output unless a Present
    // check for it is added here too.
    if (value.unzoomAmount is d0_2) {
      writer.d0("unzoomAmount")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.unzoomAmount)
    }
  }
}
