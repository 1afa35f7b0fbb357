/*
 * Serializes a per-column ordering spec for generations as GraphQL variable JSON. Every field is
 * optional and is written only when its Optional is Present. Each value passes through the same
 * order-by adapter chain of nullable() and then present(), so every key's value is an ordering
 * value rather than data of the column's own type. The function writes bare name/value pairs into
 * an object the caller has already opened, and it never reads JSON back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Generations_min_order_by_InputAdapter : Adapter<Generations_min_order_by> {
  /**
   * GraphQL allows input types only in arguments, so this adapter has no read path and fails
   * immediately if it is used to parse a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_min_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes no beginObject or endObject of its own, so each key lands in whatever object is open on
   * writer. Calling it outside an obj() wrapper or an open object produces malformed JSON.
   * customScalarAdapters is passed unchanged to every nested call.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_min_order_by,
  ) {
    // If the field is Absent, both the key and the value are skipped, so the server sees the
    // column as unspecified. Present(null) still writes "apiDollarCost": null.
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      // present() unwraps the Optional. nullable() then either writes a JSON null or passes the
      // non-null value to Order_by_ResponseAdapter.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.apiDollarCost)
    }
    if (value.apiKeyId is Present) {
      writer.name("apiKeyId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.apiKeyId)
    }
    if (value.canvasInitImageId is Present) {
      writer.name("canvasInitImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.canvasInitImageId)
    }
    if (value.canvasMaskImageId is Present) {
      writer.name("canvasMaskImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.canvasMaskImageId)
    }
    // Text columns such as category are ordered the same way as numeric ones: the key carries an
    // ordering value, never the column's own data.
    if (value.category is Present) {
      writer.name("category")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.category)
    }
    if (value.contrastRatio is Present) {
      writer.name("contrastRatio")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.contrastRatio)
    }
    if (value.coreModel is Present) {
      writer.name("coreModel")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.coreModel)
    }
    // Keys appear in the output in the order of these checks, so reordering the blocks changes the
    // JSON text but not which keys appear.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.guidanceScale is Present) {
      writer.name("guidanceScale")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.guidanceScale)
    }
    // No field is required, including id. An instance with every field Absent writes no keys at
    // all, and the caller's wrapper turns that into an empty object.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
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
    // Each name call must be followed by exactly one value. Keeping both inside the same Present
    // check is what prevents a dangling key.
    if (value.imageWidth is Present) {
      writer.name("imageWidth")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.imageWidth)
    }
    if (value.inferenceSteps is Present) {
      writer.name("inferenceSteps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.inferenceSteps)
    }
    // The quoted key is typed separately from the property that is read. The two match in every
    // block here, but nothing checks them, so a mismatch made while editing would send the value
    // under the wrong key.
    if (value.initGeneratedImageId is Present) {
      writer.name("initGeneratedImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.initGeneratedImageId)
    }
    if (value.initImageId is Present) {
      writer.name("initImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.initImageId)
    }
    if (value.initStrength is Present) {
      writer.name("initStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.initStrength)
    }
    if (value.initType is Present) {
      writer.name("initType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.initType)
    }
    if (value.initUpscaledImageId is Present) {
      writer.name("initUpscaledImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.initUpscaledImageId)
    }
    if (value.initVariationId is Present) {
      writer.name("initVariationId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.initVariationId)
    }
    if (value.modelId is Present) {
      writer.name("modelId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.modelId)
    }
    // Worked example: if only modelId and motionDurationSeconds are Present, modelId is written
    // first because its check comes earlier, giving two keys in that order.
    if (value.motionDurationSeconds is Present) {
      writer.name("motionDurationSeconds")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionDurationSeconds)
    }
    if (value.motionGenerationResolution is Present) {
      writer.name("motionGenerationResolution")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionGenerationResolution)
    }
    if (value.motionLoraAlpha is Present) {
      writer.name("motionLoraAlpha")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionLoraAlpha)
    }
    if (value.motionModel is Present) {
      writer.name("motionModel")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionModel)
    }
    if (value.motionModule is Present) {
      writer.name("motionModule")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionModule)
    }
    if (value.motionNumInterpolations is Present) {
      writer.name("motionNumInterpolations")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionNumInterpolations)
    }
    if (value.motionOfficialModelId is Present) {
      writer.name("motionOfficialModelId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionOfficialModelId)
    }
    if (value.motionStrength is Present) {
      writer.name("motionStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionStrength)
    }
    // If a nested adapter throws partway through, the keys already written stay in writer and
    // leave a partial object. Nothing here rolls them back.
    if (value.negativePrompt is Present) {
      writer.name("negativePrompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.negativePrompt)
    }
    if (value.negativeStylePrompt is Present) {
      writer.name("negativeStylePrompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.negativeStylePrompt)
    }
    if (value.outputType is Present) {
      writer.name("outputType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.outputType)
    }
    if (value.photoRealStrength is Present) {
      writer.name("photoRealStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.photoRealStrength)
    }
    // Each JSON key is written exactly as spelled in its string literal, so renaming the Kotlin
    // property does not change the key sent.
    if (value.photoRealVersion is Present) {
      writer.name("photoRealVersion")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.photoRealVersion)
    }
    if (value.poseImage2ImageType is Present) {
      writer.name("poseImage2ImageType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.poseImage2ImageType)
    }
    if (value.poseImage2ImageWeight is Present) {
      writer.name("poseImage2ImageWeight")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.poseImage2ImageWeight)
    }
    // Adding a column takes both a property on Generations_min_order_by and a block here. A
    // property without a block is never serialized.
    if (value.presetStyle is Present) {
      writer.name("presetStyle")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.presetStyle)
    }
    if (value.prompt is Present) {
      writer.name("prompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.prompt)
    }
    if (value.promptMagicStrength is Present) {
      writer.name("promptMagicStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.promptMagicStrength)
    }
    if (value.promptMagicVersion is Present) {
      writer.name("promptMagicVersion")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.promptMagicVersion)
    }
    if (value.quantity is Present) {
      writer.name("quantity")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.quantity)
    }
    if (value.reposeInitImageId is Present) {
      writer.name("reposeInitImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.reposeInitImageId)
    }
    if (value.scheduler is Present) {
      writer.name("scheduler")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.scheduler)
    }
    if (value.sdVersion is Present) {
      writer.name("sdVersion")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sdVersion)
    }
    // The checks are independent: a Present value for one field has no effect on whether any other
    // key is written.
    if (value.seed is Present) {
      writer.name("seed")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.seed)
    }
    if (value.source is Present) {
      writer.name("source")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.status is Present) {
      writer.name("status")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    // The adapter object holds no fields, so the same instance can serialize many values without
    // carrying data from one call to the next.
    if (value.styleUUID is Present) {
      writer.name("styleUUID")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.styleUUID)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.transparency is Present) {
      writer.name("transparency")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.transparency)
    }
    if (value.unzoomAmount is Present) {
      writer.name("unzoomAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.unzoomAmount)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    // After this last key the function returns without closing anything, leaving endObject to the
    // caller's wrapper.
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
