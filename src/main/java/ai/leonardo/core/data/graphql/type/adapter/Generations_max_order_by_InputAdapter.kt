/*
 * Serializes a Generations_max_order_by input value for a GraphQL request, and is never used to
 * read one back, so fromJson only throws. toJson walks the properties in a fixed order. For each
 * one held as Optional.Present, it passes the property's name string to d0 on the writer, then
 * passes the Optional to x on an adapter chain that c_2 builds around Order_by_ResponseAdapter.
 * Properties that are not Present add nothing. No enclosing object is begun or ended here, so the
 * caller must supply it, as the obj(false) wrapping of nested input adapters in the bool_exp
 * adapter below does.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_max_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Stateless singleton: the same instance serves every call, and all work happens inside toJson
 * with the writer it is given.
 */
object Generations_max_order_by_InputAdapter : a_2<Generations_max_order_by> {
  /**
   * Input types only travel from client to server, so any attempt to decode one from a response
   * fails at once with IllegalStateException instead of returning a partly built value.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generations_max_order_by = throw
      IllegalStateException("Input type used in output position")

  /**
   * Emitted keys follow the order of the blocks below, not the declaration order of
   * Generations_max_order_by. Example: a value whose only Present properties are id and createdAt
   * yields createdAt first and id second, because the createdAt block comes earlier. With every
   * property absent, nothing is emitted at all.
   */
  override fun toJson(writer: g_2, customScalarAdapters: m_2, `value`: Generations_max_order_by) {
    // The test is only for Optional.Present, so a Present holding null still enters the block and
    // is handed on, and what is written for it is decided by the c_2 chain, not here. An absent
    // property produces no key, which is how a column is left out rather than sent as null.
    if(value.apiDollarCost is d0_2) {
      writer.d0("apiDollarCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.apiDollarCost)
    }
    if(value.apiKeyId is d0_2) {
      writer.d0("apiKeyId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.apiKeyId)
    }
    if(value.canvasInitImageId is d0_2) {
      writer.d0("canvasInitImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.canvasInitImageId)
    }
    if(value.canvasMaskImageId is d0_2) {
      writer.d0("canvasMaskImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.canvasMaskImageId)
    }
    if(value.category is d0_2) {
      writer.d0("category")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.category)
    }
    if(value.contrastRatio is d0_2) {
      writer.d0("contrastRatio")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.contrastRatio)
    }
    if(value.coreModel is d0_2) {
      writer.d0("coreModel")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.coreModel)
    }
    // Timestamp columns such as createdAt go through the same Order_by_ResponseAdapter chain as
    // every other column, so the property holds an Order_by value rather than a timestamp.
    if(value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }
    if(value.guidanceScale is d0_2) {
      writer.d0("guidanceScale")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.guidanceScale)
    }
    // The string literal, not the Kotlin property name, is what d0 receives, so renaming the
    // property leaves the emitted key unchanged, while editing the literal changes it.
    if(value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if(value.imageAspectRatio is d0_2) {
      writer.d0("imageAspectRatio")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.imageAspectRatio)
    }
    if(value.imageHeight is d0_2) {
      writer.d0("imageHeight")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.imageHeight)
    }
    if(value.imagePromptStrength is d0_2) {
      writer.d0("imagePromptStrength")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.imagePromptStrength)
    }
    if(value.imageWidth is d0_2) {
      writer.d0("imageWidth")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.imageWidth)
    }
    // Each block is independent: d0 comes before x within a block, and no block reads state left
    // by another, so reordering blocks changes only the order of the entries, not which properties
    // are sent.
    if(value.inferenceSteps is d0_2) {
      writer.d0("inferenceSteps")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.inferenceSteps)
    }
    if(value.initGeneratedImageId is d0_2) {
      writer.d0("initGeneratedImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.initGeneratedImageId)
    }
    if(value.initImageId is d0_2) {
      writer.d0("initImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.initImageId)
    }
    if(value.initStrength is d0_2) {
      writer.d0("initStrength")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.initStrength)
    }
    if(value.initType is d0_2) {
      writer.d0("initType")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.initType)
    }
    if(value.initUpscaledImageId is d0_2) {
      writer.d0("initUpscaledImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.initUpscaledImageId)
    }
    if(value.initVariationId is d0_2) {
      writer.d0("initVariationId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.initVariationId)
    }
    if(value.modelId is d0_2) {
      writer.d0("modelId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.modelId)
    }
    // Each block builds its c_2 chain expression inline instead of sharing one value, so changing
    // the adapter for a single column means editing only that block.
    if(value.motionDurationSeconds is d0_2) {
      writer.d0("motionDurationSeconds")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.motionDurationSeconds)
    }
    if(value.motionGenerationResolution is d0_2) {
      writer.d0("motionGenerationResolution")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.motionGenerationResolution)
    }
    if(value.motionLoraAlpha is d0_2) {
      writer.d0("motionLoraAlpha")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.motionLoraAlpha)
    }
    if(value.motionModel is d0_2) {
      writer.d0("motionModel")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.motionModel)
    }
    if(value.motionModule is d0_2) {
      writer.d0("motionModule")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.motionModule)
    }
    if(value.motionNumInterpolations is d0_2) {
      writer.d0("motionNumInterpolations")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.motionNumInterpolations)
    }
    if(value.motionOfficialModelId is d0_2) {
      writer.d0("motionOfficialModelId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.motionOfficialModelId)
    }
    if(value.motionStrength is d0_2) {
      writer.d0("motionStrength")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.motionStrength)
    }
    // Nothing checks that at most one column is set; any number of Present properties each yield
    // their own entry, in block order.
    if(value.negativePrompt is d0_2) {
      writer.d0("negativePrompt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.negativePrompt)
    }
    if(value.negativeStylePrompt is d0_2) {
      writer.d0("negativeStylePrompt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.negativeStylePrompt)
    }
    if(value.outputType is d0_2) {
      writer.d0("outputType")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.outputType)
    }
    if(value.photoRealStrength is d0_2) {
      writer.d0("photoRealStrength")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.photoRealStrength)
    }
    if(value.photoRealVersion is d0_2) {
      writer.d0("photoRealVersion")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.photoRealVersion)
    }
    if(value.poseImage2ImageType is d0_2) {
      writer.d0("poseImage2ImageType")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.poseImage2ImageType)
    }
    if(value.poseImage2ImageWeight is d0_2) {
      writer.d0("poseImage2ImageWeight")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.poseImage2ImageWeight)
    }
    if(value.presetStyle is d0_2) {
      writer.d0("presetStyle")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.presetStyle)
    }
    // A property added to Generations_max_order_by without a matching block here still compiles
    // but is never sent, since toJson reads each property by name explicitly rather than iterating
    // over them.
    if(value.prompt is d0_2) {
      writer.d0("prompt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.prompt)
    }
    if(value.promptMagicStrength is d0_2) {
      writer.d0("promptMagicStrength")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.promptMagicStrength)
    }
    if(value.promptMagicVersion is d0_2) {
      writer.d0("promptMagicVersion")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.promptMagicVersion)
    }
    if(value.quantity is d0_2) {
      writer.d0("quantity")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.quantity)
    }
    if(value.reposeInitImageId is d0_2) {
      writer.d0("reposeInitImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.reposeInitImageId)
    }
    if(value.scheduler is d0_2) {
      writer.d0("scheduler")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.scheduler)
    }
    if(value.sdVersion is d0_2) {
      writer.d0("sdVersion")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.sdVersion)
    }
    // Each key string appears in exactly one block, so a single call emits any given key at most
    // once.
    if(value.seed is d0_2) {
      writer.d0("seed")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.seed)
    }
    if(value.source is d0_2) {
      writer.d0("source")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.source)
    }
    if(value.status is d0_2) {
      writer.d0("status")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.status)
    }
    if(value.styleUUID is d0_2) {
      writer.d0("styleUUID")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.styleUUID)
    }
    if(value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.teamId)
    }
    // x receives the Optional itself, value.tokenCost, not its unwrapped content, so any
    // unwrapping happens inside the c_2 chain rather than in this block.
    if(value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.tokenCost)
    }
    if(value.transparency is d0_2) {
      writer.d0("transparency")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.transparency)
    }
    if(value.unzoomAmount is d0_2) {
      writer.d0("unzoomAmount")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.unzoomAmount)
    }
    if(value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.updatedAt)
    }
    // userId is the last block; after it toJson returns without any closing call, so the enclosing
    // object is ended by the caller.
    if(value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.userId)
    }
  }
}
