package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serializes Generations_stddev_samp_order_by for outgoing requests only. It lists the same fields
 * in the same order as the stddev and stddev_pop adapters, so schema changes should touch all
 * three.
 */
object Generations_stddev_samp_order_by_InputAdapter : Adapter<Generations_stddev_samp_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_stddev_samp_order_by {
    // Deserializing this type is never supported. Every call throws IllegalStateException, so it
    // must not be used to parse a response.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Each key is written only when its property is a Present instance. Other values are omitted, so an
   * object with none of them writes nothing here.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_stddev_samp_order_by,
  ) {
    // The written keys appear in the order of these checks. Reordering the blocks reorders the
    // output.
    if (value.apiDollarCost is Present) {
      // The key string must match the schema field exactly. It does not follow renames of the
      // Kotlin property.
      writer.name("apiDollarCost")
      // The same Order_by_ResponseAdapter chain serves every field. A field with a different
      // encoding would need a separate chain.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.apiDollarCost)
    }

    if (value.contrastRatio is Present) {
      writer.name("contrastRatio")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.contrastRatio)
    }

    if (value.guidanceScale is Present) {
      writer.name("guidanceScale")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.guidanceScale)
    }

    if (value.imageAspectRatio is Present) {
      writer.name("imageAspectRatio")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.imageAspectRatio)
    }

    if (value.imageHeight is Present) {
      writer.name("imageHeight")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.imageHeight)
    }

    if (value.imagePromptStrength is Present) {
      writer.name("imagePromptStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.imagePromptStrength)
    }

    if (value.imageWidth is Present) {
      writer.name("imageWidth")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.imageWidth)
    }

    if (value.inferenceSteps is Present) {
      writer.name("inferenceSteps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.inferenceSteps)
    }

    if (value.initStrength is Present) {
      writer.name("initStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.initStrength)
    }

    if (value.motionDurationSeconds is Present) {
      writer.name("motionDurationSeconds")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionDurationSeconds)
    }

    if (value.motionLoraAlpha is Present) {
      writer.name("motionLoraAlpha")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionLoraAlpha)
    }

    if (value.motionNumInterpolations is Present) {
      writer.name("motionNumInterpolations")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionNumInterpolations)
    }

    if (value.motionStrength is Present) {
      writer.name("motionStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionStrength)
    }

    if (value.photoRealStrength is Present) {
      writer.name("photoRealStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.photoRealStrength)
    }

    if (value.poseImage2ImageWeight is Present) {
      writer.name("poseImage2ImageWeight")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.poseImage2ImageWeight)
    }

    if (value.promptMagicStrength is Present) {
      writer.name("promptMagicStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.promptMagicStrength)
    }

    if (value.quantity is Present) {
      writer.name("quantity")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.quantity)
    }

    if (value.reposeInitImageId is Present) {
      writer.name("reposeInitImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.reposeInitImageId)
    }

    if (value.seed is Present) {
      writer.name("seed")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.seed)
    }

    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }

    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tokenCost)
    }

    if (value.unzoomAmount is Present) {
      writer.name("unzoomAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.unzoomAmount)
    }
  }
}
