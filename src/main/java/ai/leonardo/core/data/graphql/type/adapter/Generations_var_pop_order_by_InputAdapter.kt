package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes a Generations_var_pop_order_by input object. A field is written only when it is Present,
 * so an absent field leaves no key in the output.
 */
object Generations_var_pop_order_by_InputAdapter : Adapter<Generations_var_pop_order_by> {
  /**
   * Input objects are never read back from a response, so this always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_var_pop_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * The fields are checked in the same fixed order as the other order_by adapters, from
   * apiDollarCost to unzoomAmount. If no field is Present, this method writes nothing.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_var_pop_order_by,
  ) {
      // If a field is not Present, both its key and its value are skipped, so leaving a field
      // unset sends nothing for that column.
      if (value.apiDollarCost is Present) {
          writer.name("apiDollarCost")
          // Every var_pop column goes through the same Order_by_ResponseAdapter wrapping, so each
          // field takes the same kind of value.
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
    
      // A new column needs its own block like this one, and the key string must match the property
      // name exactly.
      if (value.unzoomAmount is Present) {
          writer.name("unzoomAmount")
          Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.unzoomAmount)
      }
    
  }
}
