/*
 * Serializes a Generations_stddev_order_by value for a GraphQL request and refuses to parse one.
 * The toJson method visits twenty-two optional fields in a fixed, alphabetical order. For each
 * field held as Optional.Present, it passes the field's name to writer.d0 and then gives the whole
 * Optional to an adapter chain that c_2.e builds around c_2.b(Order_by_ResponseAdapter). Fields
 * that are not Present cause no writer call, so the output depends only on which fields the caller
 * set.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_stddev_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * A stateless singleton, so one instance serves every call. It works only in the input direction,
 * because fromJson never returns.
 */
object Generations_stddev_order_by_InputAdapter : a_2<Generations_stddev_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generations_stddev_order_by {
    // Thrown on every call, whatever the reader holds. If this adapter is used where response data
    // is parsed, it fails at the first value instead of producing an object.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * No call in this body starts or ends a JSON object, so any enclosing braces must come from the
   * caller. If every field is absent, the method returns without touching the writer.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_stddev_order_by,
  ) {
    // The is-check smart-casts, but the argument passed on is the Present wrapper itself, not its
    // inner value. For example, if only seed and quantity are Present, quantity is handled before
    // seed, following this code's order rather than the order the caller set them.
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

    // Every key, quantity included, goes through the same Order_by_ResponseAdapter chain. Whatever
    // is written for it comes from that chain, not from any per-field logic here.
    if (value.quantity is d0_2) {
      writer.d0("quantity")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.quantity)
    }

    if (value.reposeInitImageId is d0_2) {
      writer.d0("reposeInitImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.reposeInitImageId)
    }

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

    // This is the last key handled. A field added to the type needs its own block like this one,
    // or this method never emits it.
    if (value.unzoomAmount is d0_2) {
      writer.d0("unzoomAmount")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.unzoomAmount)
    }
  }
}
