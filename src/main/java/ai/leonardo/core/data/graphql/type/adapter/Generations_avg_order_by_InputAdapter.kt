package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for the Generations_avg_order_by input object: toJson emits its fields, and
 * fromJson always throws.
 */
object Generations_avg_order_by_InputAdapter : Adapter<Generations_avg_order_by> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_avg_order_by {
      // This type is only ever sent as an argument, so meeting it while parsing a response is a
      // programming error, not bad data.
      throw IllegalStateException("Input type used in output position")
   }

   /**
    * No object is begun or ended here; only name and value pairs are written, in this fixed field
    * order.
    */
   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generations_avg_order_by,
  ) {
      // A field is written only when its value is a Present. Any other value leaves out both name and
      // value, so the field is absent rather than sent as null. Every field below uses the same
      // check.
      if (value.apiDollarCost is Present) {
         // The name must be written directly before its value; splitting or reordering these two
         // calls would pair values with the wrong keys.
         writer.name("apiDollarCost")
         
         // Every field goes through the same Order_by_ResponseAdapter, wrapped by IntAdapter and then
         // AnyAdapter, so all fields share one value type.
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
