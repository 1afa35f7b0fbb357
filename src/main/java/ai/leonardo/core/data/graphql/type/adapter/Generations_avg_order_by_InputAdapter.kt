/*
 * Serializes a Generations_avg_order_by input value for Apollo across 22 order-by fields. All the
 * work is in toJson, which walks the fields in a fixed alphabetical order. For each field held as
 * Optional.Present, it first passes the field's name to writer.d0, then hands the value to
 * Order_by_ResponseAdapter wrapped through c_2.b and c_2.e and calls x on the result. Fields that
 * are not Present produce no calls at all. Reading is not supported, because fromJson always
 * throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_avg_order_by

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generations_avg_order_by_InputAdapter : a_2<Generations_avg_order_by> {
   /**
    * Fails on every call with IllegalStateException and never touches reader, so this adapter can
    * only write values and can never parse a response.
    */
   override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generations_avg_order_by {
      throw IllegalStateException("Input type used in output position")
   }

   /**
    * Emits only the fields that are set: if only quantity and seed are Present, the writer gets
    * "quantity" with its value, then "seed" with its value, and nothing for the other 20 fields.
    */
   override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Generations_avg_order_by,
  ) {
      // The Present check is what separates a field left unset from one given a value; without it
      // every field would be emitted, absent ones included.
      if (value.apiDollarCost is d0_2) {
         writer.d0("apiDollarCost")
         
         // The name call on the line above must come first, because each value is written right
         // after its own field name; the wrapper chain around Order_by_ResponseAdapter is built
         // again on each field's call.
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
      if (value.unzoomAmount is d0_2) {
         writer.d0("unzoomAmount")
         
         // Last of the fields: a field added to Generations_avg_order_by is never written unless
         // it gets its own Present check and pair of calls here.
         c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.unzoomAmount)
      }
   }
}
