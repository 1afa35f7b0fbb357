/*
 * Serializes a Generations_variance_order_by value into request input and refuses to read one
 * back. toJson checks twenty-two optional fields in a fixed alphabetical order, from apiDollarCost
 * to unzoomAmount. For each field that is Present, it passes the key to d0 and then encodes the
 * value through the same wrapper chain around Order_by_ResponseAdapter. Absent fields leave
 * nothing in the output. The object holds no state, so every call depends only on its arguments.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_variance_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

/**
 * order by variance() on columns of table "generations"
 */
object Generations_variance_order_by_InputAdapter : Adapter<Generations_variance_order_by> {
  /**
   * Every call throws IllegalStateException without consuming anything from the reader, so this
   * type can only be written, never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_variance_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits one key and value pair per Present field, and nothing begins or ends an object here, so
   * any enclosing structure is the caller's job. Example: with only imageWidth and seed Present,
   * exactly two keys come out, imageWidth before seed, because output order follows this if-chain
   * and not the order in which the fields were set.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_variance_order_by,
  ) {
    // The is Present test separates omitting a key from sending a value. An Absent field is
    // skipped entirely, while Present(null) still passes the test and is handed to the nullable
    // wrapper below.
    if (value.apiDollarCost is Present) {
      writer.d0("apiDollarCost")
      // The three-layer adapter is rebuilt the same way on every branch: present around nullable
      // around Order_by_ResponseAdapter. Every field in this type shares that element type, so a
      // new field should copy the identical pattern.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.apiDollarCost)
    }
    if (value.contrastRatio is Present) {
      writer.d0("contrastRatio")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.contrastRatio)
    }
    if (value.guidanceScale is Present) {
      writer.d0("guidanceScale")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.guidanceScale)
    }
    if (value.imageAspectRatio is Present) {
      writer.d0("imageAspectRatio")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.imageAspectRatio)
    }
    if (value.imageHeight is Present) {
      writer.d0("imageHeight")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.imageHeight)
    }
    if (value.imagePromptStrength is Present) {
      writer.d0("imagePromptStrength")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.imagePromptStrength)
    }
    if (value.imageWidth is Present) {
      writer.d0("imageWidth")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.imageWidth)
    }
    if (value.inferenceSteps is Present) {
      writer.d0("inferenceSteps")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.inferenceSteps)
    }
    if (value.initStrength is Present) {
      writer.d0("initStrength")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.initStrength)
    }
    if (value.motionDurationSeconds is Present) {
      writer.d0("motionDurationSeconds")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.motionDurationSeconds)
    }
    if (value.motionLoraAlpha is Present) {
      writer.d0("motionLoraAlpha")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.motionLoraAlpha)
    }
    if (value.motionNumInterpolations is Present) {
      writer.d0("motionNumInterpolations")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.motionNumInterpolations)
    }
    if (value.motionStrength is Present) {
      writer.d0("motionStrength")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.motionStrength)
    }
    if (value.photoRealStrength is Present) {
      writer.d0("photoRealStrength")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.photoRealStrength)
    }
    if (value.poseImage2ImageWeight is Present) {
      writer.d0("poseImage2ImageWeight")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.poseImage2ImageWeight)
    }
    if (value.promptMagicStrength is Present) {
      writer.d0("promptMagicStrength")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.promptMagicStrength)
    }
    if (value.quantity is Present) {
      writer.d0("quantity")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.quantity)
    }
    if (value.reposeInitImageId is Present) {
      writer.d0("reposeInitImageId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.reposeInitImageId)
    }
    if (value.seed is Present) {
      writer.d0("seed")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.seed)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.d0("tokenCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.tokenCost)
    }
    // This is the last check in the alphabetical sequence. Inserting a new field out of order
    // changes only the key order in the emitted input, not which keys appear.
    if (value.unzoomAmount is Present) {
      writer.d0("unzoomAmount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.unzoomAmount)
    }
  }
}
