/*
 * Writes a Generations_var_samp_order_by input value through a JsonWriter and rejects reading. It
 * checks the same keys in the same order as Generations_var_pop_order_by_InputAdapter. For each
 * field that is Present, the key goes to writer.d0, and the Optional goes to x together with
 * Order_by_ResponseAdapter wrapped by Adapters.b and Adapters.e. Absent fields are silently
 * skipped. There is no shared state, so calls are independent of one another. Both writer and
 * CustomScalarAdapters pass straight through from the caller.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generations_var_samp_order_by_InputAdapter : Adapter<Generations_var_samp_order_by> {
  /**
   * This adapter is write-only. Calling fromJson always throws IllegalStateException and consumes
   * nothing from reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_var_samp_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Key order in the output follows the block order here, not the order fields were set. For
   * example, a value with unzoomAmount and seed Present writes seed, then unzoomAmount. An
   * all-Absent value writes nothing.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_var_samp_order_by,
  ) {
      // An Absent apiDollarCost is left out with no key. A Present one holding null still has its
      // key passed to d0.
      if (value.apiDollarCost is Present) {
          writer.d0("apiDollarCost")
          // x gets the Optional wrapper, not its contents, and the Adapters.e(Adapters.b(...))
          // chain is rebuilt for each Present field.
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.apiDollarCost)
      }
    
      if (value.contrastRatio is Present) {
          writer.d0("contrastRatio")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.contrastRatio)
      }
    
      if (value.guidanceScale is Present) {
          writer.d0("guidanceScale")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.guidanceScale)
      }
    
      if (value.imageAspectRatio is Present) {
          writer.d0("imageAspectRatio")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.imageAspectRatio)
      }
    
      if (value.imageHeight is Present) {
          writer.d0("imageHeight")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.imageHeight)
      }
    
      if (value.imagePromptStrength is Present) {
          writer.d0("imagePromptStrength")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.imagePromptStrength)
      }
    
      if (value.imageWidth is Present) {
          writer.d0("imageWidth")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.imageWidth)
      }
    
      if (value.inferenceSteps is Present) {
          writer.d0("inferenceSteps")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.inferenceSteps)
      }
    
      if (value.initStrength is Present) {
          writer.d0("initStrength")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.initStrength)
      }
    
      if (value.motionDurationSeconds is Present) {
          writer.d0("motionDurationSeconds")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.motionDurationSeconds)
      }
    
      if (value.motionLoraAlpha is Present) {
          writer.d0("motionLoraAlpha")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.motionLoraAlpha)
      }
    
      if (value.motionNumInterpolations is Present) {
          writer.d0("motionNumInterpolations")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.motionNumInterpolations)
      }
    
      if (value.motionStrength is Present) {
          writer.d0("motionStrength")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.motionStrength)
      }
    
      if (value.photoRealStrength is Present) {
          writer.d0("photoRealStrength")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.photoRealStrength)
      }
    
      if (value.poseImage2ImageWeight is Present) {
          writer.d0("poseImage2ImageWeight")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.poseImage2ImageWeight)
      }
    
      if (value.promptMagicStrength is Present) {
          writer.d0("promptMagicStrength")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.promptMagicStrength)
      }
    
      if (value.quantity is Present) {
          writer.d0("quantity")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.quantity)
      }
    
      if (value.reposeInitImageId is Present) {
          writer.d0("reposeInitImageId")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.reposeInitImageId)
      }
    
      if (value.seed is Present) {
          writer.d0("seed")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.seed)
      }
    
      if (value.teamId is Present) {
          writer.d0("teamId")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId)
      }
    
      if (value.tokenCost is Present) {
          writer.d0("tokenCost")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.tokenCost)
      }
    
      // This last block writes the final key; anything added below it would follow unzoomAmount.
      if (value.unzoomAmount is Present) {
          writer.d0("unzoomAmount")
          Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.unzoomAmount)
      }
    
  }
}
